/*
 * Receives numbered events carrying a Serializable payload, plus a close notice.
 */
package app.frame;

import java.io.Serializable;

public interface EventSink {
	void onClose();
	void onEvent(int i, Serializable serializable);
}
