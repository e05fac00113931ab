/*
 * Task status values, each pairing a numeric code string with a Chinese display name; because the
 * constructor is private, the eight constants below are the only instances. getStatusName resolves
 * a bare code string to the same names without looking up a constant, and equals treats two
 * statuses as equal when their codes match.
 */
package com.sylarix.report.platform.utility;

/**
 * 定义任务状态的类型
 */
public class TaskStatus {

    private String statuscode = "";
    private String statusname = "";

    // 私有的构造方法
    private TaskStatus( String statuscode, String statusname){
        this.statuscode = statuscode;
        this.statusname = statusname;
    }

    public String getStatuscode(){
        return statuscode;
    }

    /**
     * Returns null for a null code; "-1" and any unknown code both give the OTHER label, e.g. "9"
     * yields 不存在这种状态.
     */
    public static String getStatusName(String statuscode){
        if (statuscode == null)
        return null;
        else if ("0".equals(statuscode))
        return "不 存 在";
        else if ("1".equals(statuscode))
        return "等待执行";
        else if ("2".equals(statuscode))
        return "停止执行";
        else if ("3".equals(statuscode))
        return "发生异常";
        else if ("4".equals(statuscode))
        return "正在执行";
        else if ("5".equals(statuscode))
        return "执行成功";
        else if ("-1".equals(statuscode))
        return "不存在这种状态";
        else if ("6".equals(statuscode))
        return "正在处理";
        else
        return "不存在这种状态";
    }


    // 不存在
    public static final TaskStatus NON_EXISTING = new TaskStatus("0", "不 存 在");

    // 等待执行
    public static final TaskStatus WAITING = new TaskStatus("1", "等待执行");

    // 停止执行
    public static final TaskStatus STOPED = new TaskStatus("2", "停止执行");


    // 发生异常
    public static final TaskStatus EXCEPTION = new TaskStatus("3", "发生异常");

    // 正在执行
    public static final TaskStatus EXCUTING = new TaskStatus("4", "正在执行");

     // 执行成功
    public static final TaskStatus SUCCESS = new TaskStatus("5", "执行成功");

    // 其他
    public  static final TaskStatus OTHER = new TaskStatus("-1", "不存在这种状态");

    // 正在处理
    public  static final TaskStatus PROCESSING = new TaskStatus("6", "正在处理");

    /**
     * 比较两个状态的状态码是否相同
     * @param obj Object
     * @return boolean
     */
    @Override
    public boolean equals(Object obj)
    {
        // instanceof is false for null, so equals(null) returns false.
        if(!(obj instanceof TaskStatus)){
            return false;
        }
        TaskStatus ts = (TaskStatus)obj;
        // Only the code is compared; the display name plays no part.
        return statuscode.equals(ts.statuscode);
    }

}
