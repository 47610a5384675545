/*
 * One-method callback interface, called with no arguments when an ad's show sequence ends.
 */
package adshow;

/**
 * Told when an app-open ad has finished showing.
 */
public interface AdShowListener {
	void onShowAdComplete();
}
