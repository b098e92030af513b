/*
 * Holds a route distance in metres and a duration in milliseconds and formats them as Korean
 * display text; getViewStr joins the two formatters into one two-line message.
 */
package com.gu.fns.onecall.data.remote;

import java.text.DecimalFormat;

public class Distance {

    private double distance;// 거리(m)
    private double duration;// 시간(ms)

    public double getDistance() {
	return distance;
    }

    public void setDistance(double distance) {
	this.distance = distance;
    }

    public double getDuration() {
	return duration;
    }

    public void setDuration(double duration) {
	this.duration = duration;
    }

    @Override
    public String toString() {
	return "Distance{" +
		"distance=" + distance +
		", duration=" + duration +
		'}';
    }

    /**
     * Above 1000 m the value is shown in kilometres with up to two decimals, so 1234.5 becomes
     * "1.23km". At or below 1000 m the raw double is printed, so 1000 gives "1000.0m".
     */
    public String getDistanceViewStr() {
	StringBuilder sb = new StringBuilder();

	if (distance > 1000.00) {// 킬로미터 단위
	    DecimalFormat dformat = new DecimalFormat(".##");
	    sb.append(dformat.format(distance / 1000));
	    sb.append("km");
	} else {
	    sb.append(distance).append("m");
	}

	return sb.toString();
    }

    /**
     * Converts milliseconds to seconds: 5400000 ms is 5400 s, which gives 1시간30분. Exactly 3600 s
     * takes the else branch and gives 60분, and anything under 60 s gives 0분.
     */
    public String getDurationViewStr() {
	StringBuilder sb = new StringBuilder();
	double seconds = duration / 1000;

	if (seconds > 3600) { // 시간단위
	    int total = (int) seconds;
	    sb.append(Integer.toString(total / 3600)).append("시간");
	    sb.append(Integer.toString(total % 3600 / 60)).append("분");
	} else {
	    sb.append(Integer.toString((int) seconds / 60)).append("분");
	}
	return sb.toString();
    }

    public String getViewStr() {
	StringBuilder sb = new StringBuilder();

	// Only distance is tested, so a zero distance gives the failure text whatever the duration
	// holds.
	if (distance == 0) {
	    sb.append("소요시간 및 거리를 구하지 못했습니다.");
	} else {
	    sb.append("거리 : ");
	    sb.append(this.getDistanceViewStr()).append("\n");
	    sb.append("시간 : ");
	    sb.append(this.getDurationViewStr()).append("   ");
	}
	return sb.toString();
    }

}
