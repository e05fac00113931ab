/*
 * Builds the request XML shared by the performance-rate and commission-rate calls. encode creates
 * a StringBuffer, and addRoot writes a single Root element whose children are PerformancePreSchema
 * fields, each appended through PubTools.addNode. The text is returned as a String with no XML
 * declaration, and this same body is sent to both remote operations.
 */
package com.sylarix.prpall.performanceRate.interf;

import com.sylarix.ciplatform.indiv.ci.interf.PubTools;
import com.sylarix.prpall.performanceRate.schema.PerformancePreSchema;

/**
 * <p>Description: 用于编码的编码器</p>
 */
public class DataPerformanceEncode {
	
	/**
	 * 编码方法
	 * @param performancePre PerformancePreSchema
	 *            传入的Schema对象
	 * @return String
	 * @throws Exception
	 */
	protected String encode(PerformancePreSchema performancePre) throws Exception {
	   // The 4000-character capacity only presizes the buffer, and a longer request still grows
	   // it.
	   StringBuffer buf = new StringBuffer(4000);
       addRoot(buf, performancePre);
       return buf.toString();
	}
	
	
    /**
     * 添加Root节点
     * @param buf StringBuffer
     * @param performancePre PerformancePreSchema
     * @throws Exception
     */
	protected void addRoot(StringBuffer buf, PerformancePreSchema performancePre) throws Exception {
	   // Children are written in a fixed order from isNetSales to groupNo. These element names are
	   // what the remote side receives, so renaming or reordering one changes the request it gets.
	   buf.append("<Root>");
	   PubTools.addNode(buf, "isNetSales", performancePre.getIsNetSales());//是否线上
	   PubTools.addNode(buf, "isCarFlag", performancePre.getIsCarFlag());//车险标记
	   PubTools.addNode(buf, "inputDate", performancePre.getInputDate());//录入日期
       PubTools.addNode(buf, "comCode", performancePre.getComCode());//机构代码
       PubTools.addNode(buf, "userCode", performancePre.getUserCode());//用户代码
       PubTools.addNode(buf, "businessNature", performancePre.getBusinessNature());//业务性质
       PubTools.addNode(buf, "policyType", performancePre.getPolicyType());//保单类型
       PubTools.addNode(buf, "agentCode", performancePre.getAgentCode());//业务员代码
       PubTools.addNode(buf, "appliType", performancePre.getAppliType());
       PubTools.addNode(buf, "insuredType", performancePre.getInsuredType());//投保人性质代码
       PubTools.addNode(buf, "businessCategory", performancePre.getBusinessCategory());//业务分类代码
       PubTools.addNode(buf, "renewalFlag", performancePre.getRenewalFlag());//续保标识
       PubTools.addNode(buf, "carRiskType", performancePre.getCarRiskType());//车辆风险类别（车险用）
       PubTools.addNode(buf, "carUseNatureCode", performancePre.getCarUseNatureCode());//车辆使用性质代码（车险用）
       PubTools.addNode(buf, "carKindCode", performancePre.getCarKindCode());//车辆种类代码（车险用）
       // tonValue and seatValue go out as two separate elements, although both carry the
       // tonnage/seat classification.
       PubTools.addNode(buf, "tonValue", performancePre.getTonValue());//吨位座位分类（车险用）
       PubTools.addNode(buf, "seatValue", performancePre.getSeatValue());//吨位座位分类（车险用）
       PubTools.addNode(buf, "riskCode", performancePre.getRiskCode());//险种代码
       PubTools.addNode(buf, "ruleType", performancePre.getRuleType());//规则类型
       PubTools.addNode(buf, "groupNo", performancePre.getGroupNo());//组号
       
       buf.append("</Root>");
    }

}
