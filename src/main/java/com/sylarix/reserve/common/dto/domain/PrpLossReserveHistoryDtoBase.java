/*
 * Records one reserve drawing run: institution code, month string, start and end timestamps, draw
 * type and a flag. The string setters store the rightTrim result, while the two DateTime setters
 * keep the reference they are given. All getters return the stored values directly.
 */
package com.sylarix.reserve.common.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/*
******************************************************************
* <p>Title: PrpLossReserveHistory理赔准备金计提历史记录表</p>
* <p>Description: PrpLossReserveHistory理赔准备金计提历史记录表信息结构DTO类</p>
******************************************************************
*/
public class PrpLossReserveHistoryDtoBase implements Serializable {

private static final long serialVersionUID = PrpLossReserveHistoryDtoBase.class.getName().hashCode();

/** 机构 */
private String comCode = "";

/** 计提月份(2004-05) */
private String drawMonth = "";

/** 计算开始时间 */
private DateTime drawStartDate = new DateTime();

/** 计提结束时间 */
private DateTime drawEndDate = new DateTime();

/** 计提类型：1、已提2、差提3、重提 */
private String drawType = "";

/** 标识符标志 */
private String flag = "";


// set方法


/**设置机构*/
public void setComCode(String comCode){
	this.comCode=StringUtils.rightTrim(comCode);
}

/**设置计提月份(2004-05)*/
public void setDrawMonth(String drawMonth){
	// The month format shown in the field comment, year then dash then two-digit month, is not
	// checked here. Any string is accepted after trimming.
	this.drawMonth=StringUtils.rightTrim(drawMonth);
}

/**设置计算开始时间*/
public void setDrawStartDate(DateTime drawStartDate){
	// The passed DateTime reference replaces the default instance as is. A null argument therefore
	// makes getDrawStartDate return null, and the caller and this object then share the same
	// DateTime.
	this.drawStartDate=drawStartDate;
}

/**设置计提结束时间*/
public void setDrawEndDate(DateTime drawEndDate){
	this.drawEndDate=drawEndDate;
}

/**设置计提类型：1、已提2、差提3、重提*/
public void setDrawType(String drawType){
	// The three draw type codes in the field comment are not enforced, so any trimmed string is
	// stored.
	this.drawType=StringUtils.rightTrim(drawType);
}

/**设置标识符标志*/
public void setFlag(String flag){
	this.flag=StringUtils.rightTrim(flag);
}


// get方法


/**获取机构*/
public String getComCode(){
	return comCode;
}

/**获取计提月份(2004-05)*/
public String getDrawMonth(){
	return drawMonth;
}

/**获取计算开始时间*/
public DateTime getDrawStartDate(){
	return drawStartDate;
}

/**获取计提结束时间*/
public DateTime getDrawEndDate(){
	return drawEndDate;
}

/**获取计提类型：1、已提2、差提3、重提*/
public String getDrawType(){
	return drawType;
}

/**获取标识符标志*/
public String getFlag(){
	return flag;
}


}
