/*
 * Each public method builds a SQL condition from the given policy number or risk code, runs query
 * on a new BL collection object, and copies every row that getArr returns into a fresh ArrayList
 * in query order. Values pass through escapeSql before they are placed inside the quoted literal.
 * No state is shared between calls apart from the static log field, so the methods can be called
 * in any order, and a query with no matches gives an empty list rather than null.
 */
package com.sylarix.prpall.bl.action;

import com.sylarix.prpall.blsvr.cb.BLPrpCinsured;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemAcciDetail;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemAcciList;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainAcci;
import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.prpall.schema.PrpCitemAcciDetailSchema;
import com.sylarix.prpall.schema.PrpCitemAcciListSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCmainAcciSchema;
import com.sylarix.prpall.schema.PrpTinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpTinsuredSchema;
import com.sylarix.utiall.blsvr.BLPrpDkind;
import com.sylarix.utiall.schema.PrpDkindSchema;
import com.sylarix.utility.error.UserException;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DwrInvokeDataAction {
	 private static final Log log = LogFactory.getLog(DwrInvokeDataAction.class);

	/**
	 * 转义SQL字符串常量中的单引号
	 */
	private static String escapeSql(String value){
		// Doubling each single quote keeps the value inside its SQL literal, so O'Neil becomes
		// O''Neil; a null input comes back as null, which string concatenation then writes as the
		// text null between the quotes.
		return value==null?null:value.replace("'","''");
	}
	/** 
     * 获得给定险种的各个险别，即险库的表中的有效数据
     */
	public List getRiskRation(PrpDkindSchema prpDkindSchema) throws Exception{ 
		 String riskcode=prpDkindSchema.getRiskCode();
		 BLPrpDkind blPrpDkind=new BLPrpDkind();
		 List riskRationList = new ArrayList(); 
		 // Only kinds whose VALIDSTATUS is '1' are returned; for risk code 0101 the condition
		 // reads riskcode='0101' and VALIDSTATUS='1'.
		 String sqlCondition="riskcode='"+escapeSql(riskcode)+"' and VALIDSTATUS='1'";
		 PrpDkindSchema PrpDkindSchema1=new PrpDkindSchema();
		 blPrpDkind.query(sqlCondition);
		 System.out.println("size is "+blPrpDkind.getSize());		
		 // The loop bound is re-read from getSize on each pass, and each row object from getArr is
		 // added as is, replacing the placeholder schema created above.
		 for(int i=0;i<blPrpDkind.getSize();i++)
		 {
			 PrpDkindSchema1=blPrpDkind.getArr(i);
			 riskRationList.add(PrpDkindSchema1);
		 }
		 return riskRationList;
	}
	/**
	 * 获得保单明细险别
	 */
	public List getPrpCitemKindDate(String strPolicyNo)throws Exception{
		 System.out.println("DwrInvokeDataAction.java~~~~~~~~~~~ getPrpCitemKindDate~~~~~");
		 BLPrpCitemKind blPrpcItemkind=new BLPrpCitemKind();
		 List itemkindList = new ArrayList(); 
		 // The policy number is the only filter, so every item kind row of that policy is
		 // returned, in whatever order query yields them.
		 String sqlCondition="Policyno='"+escapeSql(strPolicyNo)+"'";
		 blPrpcItemkind.query(sqlCondition);
		 System.out.println("strPolicyNo>>>>>>>>"+strPolicyNo);
		 System.out.println("the size of PrpcItemkind is "+blPrpcItemkind.getSize());		

 		PrpCitemKindSchema myCitemKindSchema = new PrpCitemKindSchema();
		 for(int i=0;i<blPrpcItemkind.getSize();i++)
		 {
			 myCitemKindSchema=blPrpcItemkind.getArr(i);
			 itemkindList.add(myCitemKindSchema);
		 }
		 return itemkindList;
	}
	/**
	 * 被保险人信息，当前总是返回null
	 */
	public List getPrpCinsuredData(){
		PrpTinsuredNatureSchema prpTinsuredNatureSchema=new PrpTinsuredNatureSchema();
		PrpTinsuredSchema prpTinsuredSchema=new PrpTinsuredSchema();
		
		prpTinsuredSchema.getInsuredName();
		prpTinsuredSchema.getIdentifyNumber();
		prpTinsuredNatureSchema.getAge();
		prpTinsuredNatureSchema.getSex();
		prpTinsuredNatureSchema.getAge();
		
		return null;}
	/**
	 * 按保单号查询PrpCmainAcci信息
	 */
	public List getPrpCmainAcci(String strPolicyNo)throws UserException,Exception{
		// Same single-column policy filter as the other lookups; the column name's case differs
		// here but the value is escaped the same way.
		String sqlConditon="PolicyNo='"+escapeSql(strPolicyNo)+"'";
		BLPrpCmainAcci blPrpCmainAcci=new BLPrpCmainAcci();
		blPrpCmainAcci.query(sqlConditon);
		List mainAcci = new ArrayList(); 
		PrpCmainAcciSchema prpCmainAcciSchema=new PrpCmainAcciSchema();
		for(int i=0;i<blPrpCmainAcci.getSize();i++)
		{
		   // The schema created before the loop is only a placeholder and is overwritten by the
		   // row at index i.
		   prpCmainAcciSchema=blPrpCmainAcci.getArr(i);
		   mainAcci.add(prpCmainAcciSchema);
		}
		return mainAcci;
	} 
	/**
	 * 按保单号查询PrpCitemAcciDetail信息
	 */
	public List getPrpCitemAcciDetail(String strPolicyNo)throws UserException,Exception{
		// Every accident detail row under the policy matches, so one policy can yield many
		// entries.
		String sqlCondtion="PolicyNo='"+escapeSql(strPolicyNo)+"'";
		BLPrpCitemAcciDetail blprpCitemAcciDetail=new BLPrpCitemAcciDetail();
		blprpCitemAcciDetail.query(sqlCondtion);
		List itemAcciDetail = new ArrayList(); 
		PrpCitemAcciDetailSchema prpCitemAcciDetailSchema= new PrpCitemAcciDetailSchema();
		for(int i=0;i<blprpCitemAcciDetail.getSize();i++)
		{
			 prpCitemAcciDetailSchema=blprpCitemAcciDetail.getArr(i);
			 itemAcciDetail.add(prpCitemAcciDetailSchema);
		}
		return itemAcciDetail;
	}
	/**
	 * 人员清单
	 */
	public List getPrpCitemAcciList(String strPolicyNo)throws UserException,Exception{
		PrpCitemAcciListSchema acciListSchema=new PrpCitemAcciListSchema();
		// The leading space and the spaces around the equals sign do not change the condition's
		// meaning.
		String sqlCondition=" POLICYNO ='"+escapeSql(strPolicyNo)+"'";
	    BLPrpCitemAcciList blPrpCitemAcciList=new BLPrpCitemAcciList();
	    blPrpCitemAcciList.query(sqlCondition);
	    List itemAccList = new ArrayList();
	    for(int i=0;i<blPrpCitemAcciList.getSize();i++)
	    {
	    	acciListSchema=blPrpCitemAcciList.getArr(i);
	    	itemAccList.add(acciListSchema);
	    }
		return itemAccList;
	}
	/**
	 * 被保险人信息
	 */
	public List getPrpCinsuredList(String strPolicyNo)throws UserException,Exception{
		PrpCinsuredSchema insuredSchema=new PrpCinsuredSchema();
		// The space after the equals sign sits outside the quotes, so the literal compared is
		// still exactly the escaped policy number.
		String sqlConditon="PolicyNO= '"+escapeSql(strPolicyNo)+"'";
		BLPrpCinsured blprpCinsured=new BLPrpCinsured();
		blprpCinsured.query(sqlConditon);
		List insuredList = new ArrayList(); 
		for(int i=0;i<blprpCinsured.getSize();i++)
		{
			insuredSchema=blprpCinsured.getArr(i);
			insuredList.add(insuredSchema);
		}
		return insuredList;
	}
}
