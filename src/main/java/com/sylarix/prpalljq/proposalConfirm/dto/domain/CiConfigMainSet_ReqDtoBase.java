/*
 * Holds one configuration row that describes a message node: its id, interface and service type,
 * code, serial number, column type and length, required flag, description, parent id, level, leaf
 * and list flags, valid status, and a multi-copy flag with its index. String fields start as ""
 * and int fields as 0. Most String setters store their argument through StringUtils.rightTrim,
 * while setIsSerialnoNode and all int setters store exactly what they receive. The class holds
 * values only and checks nothing between fields such as parentId and nodeLevel.
 */
package com.sylarix.prpalljq.proposalConfirm.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class CiConfigMainSet_ReqDtoBase  implements Serializable {

	private static final long	serialVersionUID	= 1L;
	//节点ID	必选	AN (20)	
	private String nodeId = "";
	//接口类型	必选	AN (4)	
	private String ciType = "";
	//业务类型	必选	AN (8)	
	private String serviceType = "";
	//节点编码	必选	AN (50)	
	private String nodeCode = "";
	//节点序号		N (2)	
	private int nodeSerialNo = 0;
	//参数类型	必选	AN (20)	
	private String columnType = "";
	//参数长度	必选	N (4)	
	private int columnLength = 0;
	//是否必录	必选	AN (4)	
	private String isMust = "";
	//参数描述		AN (200)	
	private String descriptions = "";
	//父节点	必选	AN (20)	
	private String parentId = "";
	//节点层级		AN (4)	
	private String nodeLevel = "";
	//是否叶子节点		AN (4)	
	private String isLeafNode = "";
	//个体节点集合		AN (4)	
	private String isBelongList = "";
	//有效状态	必选	AN (4)	
	private String validStatus = "";
	//多份标识		AN (1)	
	private String isSerialnoNode = "";
	//多份标识节点的序号		N (2)	
	private int serialnoNodeIndex = 0;

	/**
	 * Because the value is stored through StringUtils.rightTrim, getNodeId may return a different
	 * string from the one passed in. Every String setter above setIsSerialnoNode follows the same
	 * pattern.
	 */
	public void setNodeId(String nodeId){
		this.nodeId = StringUtils.rightTrim(nodeId);
	}
	public String getNodeId(){
		return nodeId;
	}		
	public void setCiType(String ciType){
		this.ciType = StringUtils.rightTrim(ciType);
	}
	public String getCiType(){
		return ciType;
	}		
	public void setServiceType(String serviceType){
		this.serviceType = StringUtils.rightTrim(serviceType);
	}
	public String getServiceType(){
		return serviceType;
	}		
	public void setNodeCode(String nodeCode){
		this.nodeCode = StringUtils.rightTrim(nodeCode);
	}
	public String getNodeCode(){
		return nodeCode;
	}		
	/**
	 * The int is stored unchanged, and the N (2) width in the field note is not applied here, so
	 * setNodeSerialNo(150) keeps 150.
	 */
	public void setNodeSerialNo(int nodeSerialNo){
		this.nodeSerialNo = nodeSerialNo;
	}
	public int getNodeSerialNo(){
		return nodeSerialNo;
	}		
	public void setColumnType(String columnType){
		this.columnType = StringUtils.rightTrim(columnType);
	}
	public String getColumnType(){
		return columnType;
	}		
	/**
	 * The column length is stored as given, with no check against the N (4) width or against
	 * negative values.
	 */
	public void setColumnLength(int columnLength){
		this.columnLength = columnLength;
	}
	public int getColumnLength(){
		return columnLength;
	}		
	public void setIsMust(String isMust){
		this.isMust = StringUtils.rightTrim(isMust);
	}
	public String getIsMust(){
		return isMust;
	}		
	public void setDescriptions(String descriptions){
		this.descriptions = StringUtils.rightTrim(descriptions);
	}
	public String getDescriptions(){
		return descriptions;
	}		
	public void setParentId(String parentId){
		this.parentId = StringUtils.rightTrim(parentId);
	}
	public String getParentId(){
		return parentId;
	}		
	public void setNodeLevel(String nodeLevel){
		this.nodeLevel = StringUtils.rightTrim(nodeLevel);
	}
	public String getNodeLevel(){
		return nodeLevel;
	}		
	public void setIsLeafNode(String isLeafNode){
		this.isLeafNode = StringUtils.rightTrim(isLeafNode);
	}
	public String getIsLeafNode(){
		return isLeafNode;
	}		
	public void setIsBelongList(String isBelongList){
		this.isBelongList = StringUtils.rightTrim(isBelongList);
	}
	public String getIsBelongList(){
		return isBelongList;
	}		
	public void setValidStatus(String validStatus){
		this.validStatus = StringUtils.rightTrim(validStatus);
	}
	public String getValidStatus(){
		return validStatus;
	}
	public String getIsSerialnoNode() {
		return isSerialnoNode;
	}
	/**
	 * Unlike the other String setters, this one skips rightTrim, so trailing characters are kept
	 * and null is stored as null, replacing the "" default.
	 */
	public void setIsSerialnoNode(String isSerialnoNode) {
		this.isSerialnoNode = isSerialnoNode;
	}
	public int getSerialnoNodeIndex() {
		return serialnoNodeIndex;
	}
	/**
	 * The index is stored as given and has no link to isSerialnoNode in this class, so the two can
	 * be set independently.
	 */
	public void setSerialnoNodeIndex(int serialnoNodeIndex) {
		this.serialnoNodeIndex = serialnoNodeIndex;
	}
}
