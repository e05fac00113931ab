/*
 * Derives the next run of a recurring report task. getNextExecuteTaskInfo checks the task type,
 * gets the shifted time from getNextExecuteTime, and builds a new task that copies this one's
 * codes, owner, schedule, format and flag. The new task also gets the run date added to its name
 * and is marked waiting and not queued. One-off and unrecognised types give null.
 */
package com.sylarix.report.platform.dto.domain;

import com.sylarix.report.platform.utility.TaskStatus;
import com.sylarix.report.platform.utility.TaskType;
import com.sylarix.sysframework.common.datatype.DateTime;

import java.io.Serializable;
import java.text.SimpleDateFormat;

public class StatReportTaskDto extends StatReportTaskDtoBase implements Serializable {

    /**
     * Computes the execution time of the next run of a recurring task.
     * Returns null for one-off tasks and unknown task types.
     */
    private DateTime getNextExecuteTime(){
        String taskType=this.getTaskType();
        int year=this.getMakeYear();
        int month=this.getMakeMonth();
        int date=this.getMakeDate();
        int hour=this.getMakeHour();
        int minute=this.getMakeMinute();
        int second=this.getMakeSecond();
        DateTime thisExecuteTime=this.getExecuteTime();
        if( TaskType.ONCE_TASK.getTypeCode().equals(taskType) ) {
            return null;
        }
        else if( TaskType.DAY_TASK.getTypeCode().equals(taskType) ){
            // Shifting a new DateTime built from the current execute time leaves this task's own
            // executeTime untouched. The day number then rises by one, for example from 31 to 32,
            // relying on setDate to carry it into the next month, as the last-day branch below
            // also does.
            DateTime nextExecuteTime=new DateTime(thisExecuteTime,16);
            int currentDate=nextExecuteTime.getDate()+1;
            nextExecuteTime.setDate(currentDate);

            return nextExecuteTime;
        }
        else if( TaskType.WEEK_TASK.getTypeCode().equals(taskType) ){
            DateTime nextExecuteTime=new DateTime(thisExecuteTime,16);
            // Weekly tasks move by seven days in the same way, so day 28 becomes 35 and is carried
            // into the following month.
            int currentDate=nextExecuteTime.getDate()+7;
            nextExecuteTime.setDate(currentDate);

            return nextExecuteTime;

        }
        else if( TaskType.MONTH_TASK.getTypeCode().equals(taskType) ){
            DateTime nextExecuteTime=new DateTime(thisExecuteTime,16);
            // fixed day of month (1-28)
            if( date>0 && date<29 ) {
                // Adding one month keeps the day of the month, which stays valid because every
                // month has at least 28 days.
                int currentMonth=nextExecuteTime.getMonth()+1;
                nextExecuteTime.setMonth(currentMonth);
            }
            // -1 stands for the last day of the month
            else if( date==-1 ){
                // For the last-day rule the day is set to 1, the month moved forward by two and the
                // day then set to 0, which rolls back to the last day of the following month.
                nextExecuteTime.setDate(1);
                // Example: from a run in month m, day 1 of month m+2 minus one day gives the last
                // day of month m+1, whether it has 28, 30 or 31 days. Setting the day to 1 first
                // stops a day such as 31 from overflowing when the month moves.
                int currentMonth=nextExecuteTime.getMonth()+2;
                nextExecuteTime.setMonth(currentMonth);
                nextExecuteTime.setDate(0);
            }
            // Any other makeDate, such as 0 or 30, skips both branches and returns the copy at the
            // same time as the current run.
            return nextExecuteTime;
        }
        else{
            return null;
        }
    }

    /**
     * <b>Summary: </b>
     * Builds the task for the next run of a recurring task; null for one-off or unknown task types.
     * @return StatReportTaskDto
     */
    public StatReportTaskDto getNextExecuteTaskInfo(){
        String taskType=this.getTaskType();

        if( TaskType.ONCE_TASK.getTypeCode().equals(taskType) ) {
            return null;
        }
        else if( TaskType.DAY_TASK.getTypeCode().equals(taskType) ||
                TaskType.WEEK_TASK.getTypeCode().equals(taskType) ||
                TaskType.MONTH_TASK.getTypeCode().equals(taskType)){
            // The new task keeps this task's reportTaskCode and mainTaskCode; only the name,
            // execute time, status and queue flag differ.
            StatReportTaskDto nextTask = new StatReportTaskDto();

            nextTask.setReportTaskCode( this.getReportTaskCode() );
            nextTask.setMainTaskCode( this.getMainTaskCode() );
            nextTask.setReportCode( this.getReportCode() );

            DateTime nextExecuteTime=this.getNextExecuteTime();
            // the next run's date is appended to the task name
            String appendTaskName="";

            if( TaskType.DAY_TASK.getTypeCode().equals(taskType) ) {

                SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd");
                // The three branches build the same yyyy-MM-dd suffix in parentheses;
                // nextExecuteTime is non-null here because only the three recurring types reach
                // this block.
                appendTaskName="("+format.format(nextExecuteTime)+")";
            }
            else if( TaskType.WEEK_TASK.getTypeCode().equals(taskType) ){
                SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd");
                appendTaskName="("+format.format(nextExecuteTime)+")";

            }
            else if( TaskType.MONTH_TASK.getTypeCode().equals(taskType) ){
                SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd");
                appendTaskName="("+format.format(nextExecuteTime)+")";

            }
            nextTask.setReportTaskName( this.getReportTaskName() + appendTaskName );
            nextTask.setReportName( this.getReportName() );
            nextTask.setTaskOwnerCode( this.getTaskOwnerCode() );
            nextTask.setTaskOwnerName( this.getTaskOwnerName() );
            nextTask.setMakeComCode( this.getMakeComCode() );
            nextTask.setMakeComName( this.getMakeComName() );
            nextTask.setMakeMode( this.getMakeMode() );
            nextTask.setTaskType( this.getTaskType() );
            // Copying the make fields and task type lets a call on the returned task produce the
            // run after it.
            nextTask.setMakeYear( this.getMakeYear() );
            nextTask.setMakeMonth( this.getMakeMonth() );
            nextTask.setMakeDate( this.getMakeDate() );
            nextTask.setMakeHour( this.getMakeHour() );
            nextTask.setMakeMinute( this.getMakeMinute() );
            nextTask.setMakeSecond( this.getMakeSecond() );
            nextTask.setExecuteTime( nextExecuteTime );
            nextTask.setTaskStatus( TaskStatus.WAITING.getStatuscode() );
            nextTask.setInQueue( "NO" );
            nextTask.setTaskDesc( this.getTaskDesc() );
            nextTask.setReportFormat( this.getReportFormat() );
            nextTask.setFlag( this.getFlag() );

            return nextTask;
        }
        else{
            return null;
        }



    }
}
