/*
 * Enum of areas, each with an int code returned by Code(). The codes skip 19 and 20, so for 경기남
 * ordinal() gives 19 while Code() gives 21.
 */
package com.gu.fns.onecall.data.types;

public enum AreaType {
    전국(0),
    서울(1),
    경기(2),
    인천(3),
    대구(4),
    부산(5),
    광주(6),
    대전(7),
    울산(8),
    전북(9),
    전남(10),
    경북(11),
    경남(12),
    충북(13),
    충남(14),
    강원(15),
    제주(16),
    세종(17),
    경기북(18),
    경기남(21);

    int value;
    AreaType(int value) { this.value = value; }
    public int Code() { return value; }
}
