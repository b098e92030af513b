package com.gu.common.util;

import java.text.DecimalFormat;

public class LocationUtil 
{
	/**
     * 두 지점간의 거리 계산
     *
     * @param lat1 지점 1 위도
     * @param lon1 지점 1 경도
     * @param lat2 지점 2 위도
     * @param lon2 지점 2 경도
     * @return km 단위 거리 문자열, 음수이면 빈 문자열
     */
    public static String getDistance(double lat1, double lon1, double lat2, double lon2) 
    {
        double distance;

        // Identical points return "0" early, which skips the division by a zero sinSigma below.
        if (lat1 == lat2 && lon1 == lon2) {
        	return "0";
        }
        
        // Vincenty 공식을 반복 없이 1회 적용 (거리는 미터 단위)
        // 지구를 타원체로 보고 계산
        double b = 6356752.31414091;
        double L = lon2 * Math.PI / 180.0 - lon1 * Math.PI / 180.0;
        // The reduced latitude uses 1 - f for the ellipsoid flattening; b is the polar radius in
        // metres.
        double U1 = Math.atan(0.9966471893 * Math.tan(lat1 * Math.PI / 180.0));
        double U2 = Math.atan(0.9966471893 * Math.tan(lat2 * Math.PI / 180.0));
        double sinU1 = Math.sin(U1), cosU1 = Math.cos(U1);
        double sinU2 = Math.sin(U2), cosU2 = Math.cos(U2);
        double sinLambda = Math.sin(L), cosLambda = Math.cos(L);
        double sinSqSigma = sinLambda * cosU2 * cosU2 * sinLambda + (cosU1 * sinU2 - sinU1 * cosU2 * cosLambda) * (cosU1 * sinU2 - sinU1 * cosU2 * cosLambda);
        double sinSigma = Math.sqrt(sinSqSigma);
        double cosSigma = sinU1 * sinU2 + cosU1 * cosU2 * cosLambda;
        // atan rather than atan2 loses the quadrant, so for points more than 90 degrees apart
        // sigma comes out negative.
        double sigma = Math.atan(sinSigma / cosSigma);
        double sinAlpha;
        double cos2SigmaM;

        if (sinSqSigma == 0)
        	sinAlpha = 0;
        else
        	sinAlpha = cosU1 * cosU2 * sinLambda / sinSigma;

        double cosSqAlpha = Math.cos(Math.asin(sinAlpha)) * Math.cos(Math.asin(sinAlpha));

        if (cosSqAlpha == 0) // 양 끝 지점이 같을 시 NaN 오류가 생김
        	cos2SigmaM = 0;
        else 
        	cos2SigmaM = cosSigma - 2 * sinU1 * sinU2 / cosSqAlpha;

        // (a² - b²) / b²
        double uSq = cosSqAlpha * 2.723316074331797E11 / 4.040829998333582E13;
        double A = 1 + uSq / 16384 * (4096 + uSq * (-768 + uSq * (320 - 175 * uSq)));
        double B = uSq / 1024 * (256 + uSq * (-128 + uSq * (74 - 47 * uSq)));
        double deltaSigma = B * sinSigma * (cos2SigmaM + B / 4 * (cosSigma * (-1 + 2 * cos2SigmaM * cos2SigmaM) - (B / 6 * cos2SigmaM * (-3 + 4 * sinSqSigma) * (-3 + 4 * cos2SigmaM * cos2SigmaM))));
        distance = b * A * (sigma - deltaSigma);
        
        // A negative result from that case is returned as an empty string.
        if (distance < 0)
        	return "";
        else
        	return new DecimalFormat("###,##0.0").format(distance/1000);
    }
}
