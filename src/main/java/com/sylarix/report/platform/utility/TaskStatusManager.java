/*
 * Holds the task state rules over TaskStatus code strings: each can method says whether an action
 * is allowed from a given status, and delete, update, stop and restart return the status the task
 * moves to, or null when the action is not allowed there.
 */
package com.sylarix.report.platform.utility;

/**
 * 用于实现状态转换
 */
 public class TaskStatusManager {

    // 可以删除指定的任务
    public static boolean canDelete(String statusCode){
        // Calling equals on the constant's code keeps a null statusCode from throwing; it simply
        // matches nothing. Deletion is refused for executing (4), processing (6) and non-existing
        // (0).
        if (TaskStatus.STOPED.getStatuscode().equals(statusCode) ||
            TaskStatus.WAITING.getStatuscode().equals(statusCode) ||
            TaskStatus.SUCCESS.getStatuscode().equals(statusCode) ||
            TaskStatus.EXCEPTION.getStatuscode().equals(statusCode) ){
            return true;
        }
        else{
            return false;
        }
    }

    // 可以修改任务的属性
    public static boolean canUpdate(String statusCode){
        // Unlike deletion, a successful task (5) cannot be updated.
        if (TaskStatus.STOPED.getStatuscode().equals(statusCode) ||
            TaskStatus.WAITING.getStatuscode().equals(statusCode) ||
            TaskStatus.EXCEPTION.getStatuscode().equals(statusCode)){
            return true;
        }
        else{
            return false;
        }
    }

    // 可以停止正在执行的任务
    public static boolean canStop(String statusCode){
        // Executing (4) is the only status that can be stopped.
        if (TaskStatus.EXCUTING.getStatuscode().equals(statusCode)){
            return true;
        }
        else{
            return false;
        }
    }

    // 可以重新启动任务
    public static boolean canRestart(String statusCode){
        if (TaskStatus.STOPED.getStatuscode().equals(statusCode) ||
            TaskStatus.EXCEPTION.getStatuscode().equals(statusCode) ||
            TaskStatus.SUCCESS.getStatuscode().equals(statusCode) ){
            return true;
        }
        else{
            return false;
        }
    }

    // 可以下载执行成功的任务结果
    public static boolean canDown(String statusCode){
        if (TaskStatus.SUCCESS.getStatuscode().equals(statusCode)){
            return true;
        }
        else{
            return false;
        }
    }

    // 删除后指定任务的任务状态
    public static TaskStatus delete(String statuscode){
        // Callers must check for null, e.g. delete("4") returns null because an executing task
        // cannot be deleted.
        if (canDelete(statuscode)){
            return TaskStatus.NON_EXISTING;
        }
        else{
            return null;
        }
    }

    // 更新后指定任务的任务状态
    public static TaskStatus update(String statuscode){
        if (canUpdate(statuscode)){
            return TaskStatus.WAITING;
        }
        else{
            return null;
        }
    }


    // 停止后指定任务的任务状态
    public static TaskStatus stop(String statuscode){
        if (canStop(statuscode)){
            return TaskStatus.STOPED;
        }
        else{
            return null;
        }
    }

    // 重新启动后指定任务的任务状态
    public static TaskStatus restart(String statuscode){
        if (canRestart(statuscode)){
            // Both update and restart send the task back to WAITING (1) to be scheduled again.
            return TaskStatus.WAITING;
        }
        else{
            return null;
        }
    }

}
