/*
 * Lets an implementer hand out a ResultInfo through getRequest.
 */
package app.parcel;

import results.ResultInfo;

public interface ResultProvider {
	ResultInfo getRequest();
}
