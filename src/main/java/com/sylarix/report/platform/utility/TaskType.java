/*
 * Task schedule kinds, each with a text code, a Chinese name and a numeric type number; the six
 * constants below cover once, day, week, month, quarter and year. The two-argument constructor
 * derives the number from the code, while the constants use the three-argument one and set it
 * directly. equals compares codes only.
 */
package com.sylarix.report.platform.utility;

/**
 * 定义任务类型
 */
public class TaskType {

    private String typename = "";
    private String typecode = "";
    private String typeNo = "";//任务类型编号

    public String getTypeNo(){
        return typeNo;
    }

    public void setTypeNo(String typeNo){
        this.typeNo = typeNo;
    }

    public TaskType(String typecode, String typename){
        this.typecode = typecode;
        this.typename = typename;
        // Maps the four basic codes to 0 through 3, e.g. "week" gives "2"; any other code,
        // including "quarter", "year" or null, falls back to "0", so those kinds need the
        // three-argument constructor.
        if("once".equals(typecode)){
            typeNo = "0";
        }
        else if("day".equals(typecode)){
            typeNo = "1";
        }
        else if("week".equals(typecode)){
            typeNo = "2";
        }
        else if("month".equals(typecode)){
            typeNo = "3";
        }
        else{
            typeNo = "0";
        }
    }

    public TaskType(String typecode, String typename, String typeno){
        this.typecode = typecode;
        this.typename = typename;
        this.typeNo = typeno;
    }

    /**
     * 获得一次性、每日、每周、每月四种任务类型
     */
    public TaskType[] getAll(){
        // Only the four basic kinds are listed; quarter and year are left out, and a new array is
        // built on each call.
        TaskType[] tasktypes = new TaskType[4];
        tasktypes[0] = ONCE_TASK;
        tasktypes[1] = DAY_TASK;
        tasktypes[2] = WEEK_TASK;
        tasktypes[3] = MONTH_TASK;
        return tasktypes;
    }


    public String getTypeCode(){
        return typecode;
    }

    public String getTypeName(){
        return typename;
    }

    /**
     * 根据指定的编码返回任务类型的名称字符串
     */
    public static String getTypeName(String typecode){
        // Like getAll, this knows only the four basic codes; quarter, year and unknown codes
        // return an empty string.
        if ("once".equals(typecode)){
            return "一次性任务";
        } else if ("day".equals(typecode)){
            return "每日任务";
        } else if ("week".equals(typecode)){
            return "每周任务";
        } else if ("month".equals(typecode)){
            return "每月任务";
        } else{
            return "";
        }
    }

    @Override
    public boolean equals(Object obj){

        if (obj instanceof TaskType){
            TaskType tt = (TaskType)obj;
            // Compares by code alone, so name and type number are ignored.
            if (tt.getTypeCode().equals(typecode)){
                return true;
            }
            else{
                return false;
            }
        }
        else{
            return false;
        }

    }


    // 一次性任务
    public static final TaskType ONCE_TASK =  new TaskType("once", "一次性任务","0");

    // 每日任务
    public static final TaskType DAY_TASK = new TaskType("day", "每日任务","1");

    // 每周任务
    public static final TaskType WEEK_TASK = new TaskType("week", "每周任务","2");

    // 每月任务
    public static final TaskType MONTH_TASK = new TaskType("month", "每月任务","3");

     // 每季任务
    public static final TaskType QUARTER_TASK = new TaskType("quarter", "季度任务","4");

    // 每年任务
    public static final TaskType YEAR_TASK = new TaskType("year", "每年任务","5");

}
