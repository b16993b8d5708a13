/*
 * Plain holder for one location: numeric longitude and latitude doubles plus separate coordinateX
 * and coordinateY strings, all public and assignable after construction.
 */
package com.jalsaza.enduser.quickpick.grossa;

public class GeoDetails {

	public double longitude;
	public double latitude;
	public String coordinateX;
	public String coordinateY;

	public GeoDetails(double longitude, double latitude, String coordinateX, String coordinateY) {
		this.longitude = longitude;
		this.latitude = latitude;
		this.coordinateX = coordinateX;
		this.coordinateY = coordinateY;
	}
}
