/*
 * Turns reinsurance report request parameters into lists of StatReportParamValueDto condition
 * entries. genDto copies task, report and currency parameters into a new ReinsTaskDto and stores
 * it in the inherited task field, and narrow casts that field back to ReinsTaskDto. Both generator
 * methods call genDto first and then narrow, so genDto must run before narrow. genPageCond returns
 * three currency entries with paramType "0". genTempCond returns four currency entries with
 * paramType "1", plus up to two dimension-name entries.
 */
package com.sylarix.report.platform.ui.control.action.condition;

import com.sylarix.report.platform.dto.custom.ReinsTaskDto;
import com.sylarix.report.platform.dto.domain.StatReportParamValueDto;

import java.util.ArrayList;
import java.util.Collection;

import javax.servlet.http.HttpServletRequest;

public class UIReinsTaskConditionAction extends AbstractConditionProcessor {
	public UIReinsTaskConditionAction() {
		super();
	}

	/**
	 * 作用类型转换
	 * 
	 * @return ReinsTaskDto 返回再保任务dto
	 */
	private ReinsTaskDto narrow() {
		// Plain cast of the inherited field: it returns null if task is null, and throws
		// ClassCastException if task holds any other DTO type.
		return (ReinsTaskDto) task;
	}

	/**
	 * Makes a new DTO on every call and replaces whatever task held before. Any parameter absent
	 * from the request is stored as null, because getParameter returns null and no check or
	 * default is applied.
	 */
	public void genDto(HttpServletRequest request) {
		ReinsTaskDto taskDto = new ReinsTaskDto();
		String taskcode = request.getParameter("taskcode");
		String taskname = request.getParameter("taskname");
		String reportcode = request.getParameter("reportcode");
		String reportname = request.getParameter("reportname");
		taskDto.setTaskCode(taskcode);
		taskDto.setTaskName(taskname);
		taskDto.setReportCode(reportcode);
		taskDto.setReportName(reportname);
		String CurrencyType = request.getParameter("CurrencyType");
		String Currency = request.getParameter("Currency");
		String CurrencyName = request.getParameter("CurrencyName");
		taskDto.setCurrencyType(CurrencyType);
		taskDto.setCurrency(Currency);
		taskDto.setCurrencyName(CurrencyName);
		// narrow reads the DTO back from this field, which is why the generator methods call
		// genDto before narrow.
		task = taskDto;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.sylarix.report.platform.ui.control.action.condition.AbstractConditionProcessor
	 * #genPageCond(javax.servlet.http.HttpServletRequest)
	 */
	@Override
	public Collection genPageCond(HttpServletRequest request) {

		// Rebuilds the DTO from this request, so the entries never reflect an earlier request.
		genDto(request);
		ReinsTaskDto reinsTaskDto = narrow();
		Collection list = new ArrayList();
		// Produces three entries in this order: CurrencyType, Currency, CurrencyName. All carry
		// the same task code, task name, paramType "0" and display name, and differ only in
		// paramCode and value.
		StatReportParamValueDto ctDto = new StatReportParamValueDto();
		ctDto.setReportTaskCode(reinsTaskDto.getTaskCode());
		ctDto.setParamType("0");
		ctDto.setReportTaskName(reinsTaskDto.getTaskName());
		ctDto.setParamCode("CurrencyType");
		ctDto.setParamName("统计币别");
		ctDto.setParamValue(reinsTaskDto.getCurrencyType());
		list.add(ctDto);
		StatReportParamValueDto cuDto = new StatReportParamValueDto();
		cuDto.setReportTaskCode(reinsTaskDto.getTaskCode());
		cuDto.setParamType("0");
		cuDto.setReportTaskName(reinsTaskDto.getTaskName());
		cuDto.setParamCode("Currency");
		cuDto.setParamName("统计币别");
		cuDto.setParamValue(reinsTaskDto.getCurrency());
		list.add(cuDto);
		StatReportParamValueDto cnDto = new StatReportParamValueDto();
		cnDto.setReportTaskCode(reinsTaskDto.getTaskCode());
		cnDto.setParamType("0");
		cnDto.setReportTaskName(reinsTaskDto.getTaskName());
		cnDto.setParamCode("CurrencyName");
		cnDto.setParamName("统计币别");
		cnDto.setParamValue(reinsTaskDto.getCurrencyName());
		list.add(cnDto);

		return list;
	}

	/**
	 * 形成模版条件
	 * 
	 * @return Collection 返回模版条件列表
	 */
	@Override
	public Collection genTempCond(HttpServletRequest request) {
		genDto(request);
		ReinsTaskDto reinsTaskDto = narrow();
		String reportcode = request.getParameter("reportcode");
		Collection list = new ArrayList();

		// Currency is emitted twice, under strCurrencyPrint and CurrencyPrint, and currency type
		// twice, under strCurrencyType and CurrencyType, so each value can be found under either
		// code.
		StatReportParamValueDto cpDto = new StatReportParamValueDto();
		cpDto.setReportTaskCode(reinsTaskDto.getTaskCode());
		cpDto.setParamType("1");
		cpDto.setReportTaskName(reinsTaskDto.getTaskName());
		cpDto.setParamCode("strCurrencyPrint");
		cpDto.setParamName("strCurrencyPrint");
		cpDto.setParamValue(reinsTaskDto.getCurrency());
		list.add(cpDto);

		StatReportParamValueDto cuDto = new StatReportParamValueDto();
		cuDto.setReportTaskCode(reinsTaskDto.getTaskCode());
		cuDto.setParamType("1");
		cuDto.setReportTaskName(reinsTaskDto.getTaskName());
		cuDto.setParamCode("CurrencyPrint");
		cuDto.setParamName("打印币种");
		cuDto.setParamValue(reinsTaskDto.getCurrency());
		list.add(cuDto);

		StatReportParamValueDto ctDto = new StatReportParamValueDto();
		ctDto.setReportTaskCode(reinsTaskDto.getTaskCode());
		ctDto.setParamType("1");
		ctDto.setReportTaskName(reinsTaskDto.getTaskName());
		ctDto.setParamCode("strCurrencyType");
		ctDto.setParamName("strCurrencyType");
		ctDto.setParamValue(reinsTaskDto.getCurrencyType());
		list.add(ctDto);

		StatReportParamValueDto cutDto = new StatReportParamValueDto();
		cutDto.setReportTaskCode(reinsTaskDto.getTaskCode());
		cutDto.setParamType("1");
		cutDto.setReportTaskName(reinsTaskDto.getTaskName());
		cutDto.setParamCode("CurrencyType");
		cutDto.setParamName("CurrencyType");
		cutDto.setParamValue(reinsTaskDto.getCurrencyType());
		list.add(cutDto);
		/***************************************************************************
		 * 添加报表对应任务上的附加信息中的维度信息
		 **************************************************************************/
		// 获到第一维的信息
		String strDimension_1_Name = request.getParameter("Dimension1Name");
		// 获到第二维的信息
		String strDimension_2_Name = request.getParameter("Dimension2Name");
		// Adds a dimension entry only when the parameter is present and not empty. For example,
		// Dimension1Name="" is skipped, but " " is added because the value is not trimmed. The
		// result therefore has four to six entries.
		if ((strDimension_1_Name != null) && (!strDimension_1_Name.equals(""))) {
			StatReportParamValueDto dim1Dto = new StatReportParamValueDto();
			dim1Dto.setReportTaskCode(reinsTaskDto.getTaskCode());
			dim1Dto.setParamType("1");
			dim1Dto.setReportTaskName(reinsTaskDto.getTaskName());
			dim1Dto.setParamCode("strDimension_1_Name");
			dim1Dto.setParamName("第一维度");
			dim1Dto.setParamValue(strDimension_1_Name);
			list.add(dim1Dto);
		}
		if ((strDimension_2_Name != null) && (!strDimension_2_Name.equals(""))) {
			StatReportParamValueDto dim2Dto = new StatReportParamValueDto();
			dim2Dto.setReportTaskCode(reinsTaskDto.getTaskCode());
			dim2Dto.setParamType("1");
			dim2Dto.setReportTaskName(reinsTaskDto.getTaskName());
			dim2Dto.setParamCode("strDimension_2_Name");
			dim2Dto.setParamName("第二维度");
			dim2Dto.setParamValue(strDimension_2_Name);
			list.add(dim2Dto);
		}

		return list;

	}

}
