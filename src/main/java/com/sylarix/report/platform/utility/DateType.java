/*
 * Closed set of date kinds used for scheduling, each pairing an English code with a Chinese label;
 * because the constructor is private, the seven constants below are the only instances.
 */
package com.sylarix.report.platform.utility;

public class DateType {

    /**
     * Both names start empty but the constructor always overwrites them.
     */
    private String typeEName = "";
    private String typeCName = "";

    private DateType(String EName , String CName) {
        typeEName = EName;
        typeCName = CName;
    }


    public String getTypeCName() {
        return typeCName;
    }

    /**
     * The constants are shared instances, so setting a name here changes it for every caller that
     * holds that constant.
     */
    public void setTypeCName(String typeCName) {
        this.typeCName = typeCName;
    }

    public String getTypeEName() {
        return typeEName;
    }

    public void setTypeEName(String typeEName) {
        this.typeEName = typeEName;
    }


    // 固定日期
    public static final DateType Fix = new DateType( "Fix", "固定日期");

   // 每月1日
    public static final DateType MonthFirst = new DateType( "MonthFirst", "每月1日");

    // 每年1月1日
    public static final DateType YearFirst = new DateType( "YearFirst", "每年1月1日");

    // 当天
    public static final DateType Today = new DateType( "Today", "当天");

    // 昨天
    public static final DateType Yesterday = new DateType( "Yesterday", "前一天");

    // 上月末
    public static final DateType LastMonthEnd = new DateType( "LastMonthEnd", "上月末");

    // 上年末
    public static final DateType LastYearEnd = new DateType( "LastYearEnd", "上年末");

}
