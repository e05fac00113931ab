package com.sylarix.report.platform.dto.custom;

import java.io.Serializable;

/**
 * <p>Description: 报表任务: what every report task of the condition pages carries, its task and the
 * report it makes; the kinds of task (ReinsTaskDto, ...) add their own conditions.</p>
 */
public abstract class AbstractTaskDto implements Serializable {

	/**
	 * The UID comes from the class name's String hashCode. It stays the same while the class keeps
	 * its name, whatever its fields, and changes if the class is renamed.
	 */
	private static final long serialVersionUID = AbstractTaskDto.class.getName().hashCode();

	/** 任务代码 */
	private String taskCode = "";
	/** 任务名称 */
	private String taskName = "";
	/** 报表代码 */
	private String reportCode = "";
	/** 报表名称 */
	private String reportName = "";

	/**
	 * Fields start as "", so a getter gives null only after its setter was given null.
	 */
	public void setTaskCode(String taskCode) {
		this.taskCode = taskCode;
	}

	public String getTaskCode() {
		return taskCode;
	}

	public void setTaskName(String taskName) {
		this.taskName = taskName;
	}

	public String getTaskName() {
		return taskName;
	}

	public void setReportCode(String reportCode) {
		this.reportCode = reportCode;
	}

	public String getReportCode() {
		return reportCode;
	}

	public void setReportName(String reportName) {
		this.reportName = reportName;
	}

	public String getReportName() {
		return reportName;
	}
}
