/*
 * Wraps GisClient with one method per GIS operation, fixing the operation name and DTO class name
 * for each and casting the reply to the expected type. Most query methods turn an array reply into
 * a List, and a null reply gives an empty list. getRFBaseInfo instead returns the array or null,
 * and getRFBaseInfoByRFID returns an empty RFBaseInfo. The add and update methods unbox the
 * service's Boolean. Each call creates a fresh GisClient, so nothing is shared between calls, and
 * exceptions from GisClient pass straight through.
 */
package com.sylarix.prpall.gis.client;

import com.sylarix.prpall.gis.client.dto.custom.AdminArea;
import com.sylarix.prpall.gis.client.dto.custom.PolicyRelListInfo;
import com.sylarix.prpall.gis.client.dto.custom.RFBaseInfo;
import com.sylarix.prpall.gis.client.dto.custom.RFFieldInfo;
import com.sylarix.prpall.gis.client.dto.custom.RFPolicyInfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 
 * @function GIS系统接口对外调用方法
 *
 */
public class GisInterface {
	private static final Log logger = LogFactory.getLog(GisInterface.class);
	
	public GisInterface()
	{
	}
	/**
	 * 
	 * @param areaCode - 行政区划代码
	 * @param areaLevel - 行政区级别
	 * @param filterSql - 过滤SQL语句
	 */
	public RFBaseInfo[] getRFBaseInfo(String areaCode,String areaLevel,String filterSql) throws Exception
	{
		RFBaseInfo[] rfBaseInfoArr = null;
		GisClient client = new GisClient();
		// A reply of another type makes this cast throw ClassCastException; a null reply passes
		// the cast.
		rfBaseInfoArr  = (RFBaseInfo[]) client.requestGetRFBaseInfo(areaCode, areaLevel, filterSql, "getRFBaseInfo","RFBaseInfo");
		if(rfBaseInfoArr!=null)
		{
			// Each record's id and name are written to standard error; a null array prints a
			// notice instead and null is returned.
			for(int i=0;i<rfBaseInfoArr.length;i++)
			{
				System.err.println("RfID:"+rfBaseInfoArr[i].getRfID()+"  "+"RfName:"+rfBaseInfoArr[i].getRfName());
			}
		}
		else
		{
			System.err.println("大户没有信息");
		}
		return rfBaseInfoArr;
	}
	/*
	 * 读取大户信息
	 */
	public RFBaseInfo getRFBaseInfoByRFID(String rfID) throws Exception
	{
		RFBaseInfo rfBaseInfo = new RFBaseInfo();
		GisClient client = new GisClient();
		rfBaseInfo = (RFBaseInfo) client.request(rfID, "getRFBaseInfoByRFID", "RFBaseInfo");
		// A null reply is replaced by a new RFBaseInfo whose fields are all empty strings, so this
		// method does not return null.
		if(rfBaseInfo==null)
		  rfBaseInfo = new RFBaseInfo();
		return rfBaseInfo;
	}

	/**
	 * 获取大户地块信息
	 * @param rfID - 大户编码
	 * @return List<RFFieldInfo>
	 */
	@SuppressWarnings("static-access")
	public List<RFFieldInfo> getRFFeildInfo(String rfID) throws Exception
	{
		List<RFFieldInfo> rfFieldInfoList = new ArrayList<RFFieldInfo>();
		GisClient client = new GisClient();
		// Sends the operation "getRFFieldInfo"; elements are copied into the list in reply order
		// and also printed to standard error.
		RFFieldInfo[]  rfFieldInfoArr = (RFFieldInfo[]) client.request(rfID, "getRFFieldInfo", "RFFieldInfo");
		if(rfFieldInfoArr!=null)
		{
			for(int i=0;i<rfFieldInfoArr.length;i++)
			{
				rfFieldInfoList.add(rfFieldInfoArr[i]);
				System.err.println("FieldID:"+rfFieldInfoArr[i].getFieldID()+"  "+"CommonName:"+rfFieldInfoArr[i].getCommonName()+"  "+"FieldArea:"+rfFieldInfoArr[i].getFieldArea());
			}
			
		}
		return rfFieldInfoList;
	}
	/**
	 * 添加大户地块信息
	 * @param rfPolicyInfoList - 保单地块数据
	 * @return Boolean
	 */
	public boolean addRFPolicyJoin(List<RFPolicyInfo> rfPolicyInfoList) throws Exception
	{
		GisClient client = new GisClient();
		Boolean rtnBoln = (Boolean) client.request(rfPolicyInfoList, "addRFPolicyJoin", "RFPolicyInfo");
		// If the service replies with null, unboxing to boolean throws NullPointerException.
		return rtnBoln;
	}
	
	public boolean addPolicyRelList(PolicyRelListInfo policyRelListInfo) throws Exception
	{
		GisClient client = new GisClient();
		Boolean rtnBoln = (Boolean) client.request(policyRelListInfo, "addPolicyRelList", "PolicyRelListInfo");
		return rtnBoln;
	}
	
	public boolean updatePolicyRelList(String policyNo,String state,String updateDate,String updateUserCode	) throws Exception
	{
		GisClient client = new GisClient();
		// Uses the GisClient overload that sends four plain strings without registering a DTO
		// mapping.
		Boolean rtnBoln = (Boolean) client.request(policyNo, state, updateDate, updateUserCode, "updatePolicyRelList");
		return rtnBoln;
	}
	/**
	 * 获取行政区信息
	 * @param adminAreaLevel - 行政区级别（1-省级，2-市级，3-县级，4-镇级，5-乡级）
	 * @param adminAreaCode - 上级行政区划代码
	 */
	public List<AdminArea> getAdminAreaInfo(String adminAreaLevel,String adminAreaCode) throws Exception
	{
		List<AdminArea> adminAreaList = new ArrayList<AdminArea>();
		GisClient client = new GisClient();
		// Integer.parseInt throws NumberFormatException for a non-numeric level; "3" is sent as
		// the int 3.
		AdminArea[]  adminAreaArr = (AdminArea[]) client.requestGetAdminAreaInfo(Integer.parseInt(adminAreaLevel), adminAreaCode, "getAdminAreaInfo","AdminArea");
		if(adminAreaArr!=null)
		{
			for(int i=0;i<adminAreaArr.length;i++)
			{
				adminAreaList.add(adminAreaArr[i]);
			}
			
		}
		return adminAreaList;
	}
	/**
	 * 获取保单对应的保险标地的所在地区集合。
	 * @param policyNo - 保单号码。
	 * @return 返回值为保单对应的保险标地的所在地区集合。
	 */
	public List<AdminArea> getInsuranceAdminAreaInfo(String policyNo,String kindNo) throws Exception
	{
		List<AdminArea> adminAreaList = new ArrayList<AdminArea>();
		GisClient client = new GisClient();
		AdminArea[]  adminAreaArr = (AdminArea[]) client.requestGetInsuranceAdminAreaInfo(policyNo, kindNo, "getInsuranceAdminAreaInfo","AdminArea");
		// A null reply leaves the returned list empty rather than null.
		if(adminAreaArr!=null)
		{
			for(int i=0;i<adminAreaArr.length;i++)
			{
				adminAreaList.add(adminAreaArr[i]);
			}
			
		}
		return adminAreaList;
	}
	
	
}
