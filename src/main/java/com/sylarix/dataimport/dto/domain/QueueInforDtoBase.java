/*
 * Holds a table name, a queue time and a task status, each with a getter and a setter. The two
 * String setters right-trim their argument through StringUtils.rightTrim, while setQueueTime
 * stores the given DateTime reference as it is. Defaults are empty strings and a fresh DateTime
 * for each instance.
 */
package com.sylarix.dataimport.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class QueueInforDtoBase implements Serializable {
	private static final long serialVersionUID = 1L;

	public QueueInforDtoBase(){
	}

	private String tableName="";

	private DateTime queueTime=new DateTime();

	private String taskStatus="";

	public void setTableName(String tableName) {
		this.tableName=StringUtils.rightTrim(tableName);
	}

	public String getTableName(){
		return tableName;
	}

	public void setQueueTime(DateTime queueTime) {
		this.queueTime=queueTime;
	}

	public DateTime getQueueTime(){
		return queueTime;
	}

	public void setTaskStatus(String taskStatus) {
		this.taskStatus=StringUtils.rightTrim(taskStatus);
	}

	public String getTaskStatus(){
		return taskStatus;
	}


}
