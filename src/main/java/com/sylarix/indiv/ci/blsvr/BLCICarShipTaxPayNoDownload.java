/*
 * Downloads the tax payment details of one policy from the EBAO platform and records them on the
 * policy's car and ship tax rows. downloadPayNo finds the policy's insurance confirmation record,
 * takes its ValidNo as the confirmation sequence number, checks that a prpccarshiptax row exists,
 * then encodes and sends the request. The decoder is given this instance, and payId, payNo and
 * department are read afterwards to decide whether and what to write back in one database
 * transaction.
 */
package com.sylarix.indiv.ci.blsvr;

import com.sylarix.indiv.ci.interf.CarShipTaxPayNoDownloadDecoder;
import com.sylarix.indiv.ci.interf.CarShipTaxPayNoDownloadEncoder;
import com.sylarix.indiv.ci.interf.EbaoProxy;
import com.sylarix.indiv.ci.schema.CIInsureValidSchema;
import com.sylarix.prpall.blsvr.cb.BLPrpCcarshipTax;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

/* <P>Title: BLCICarShipTaxPayNoDownload</P> */
/*车船税缴税信息下载*/
public class BLCICarShipTaxPayNoDownload {

	/**
	 * Compared after trimming with "01"; only that value leads downloadPayNo to write payNo and
	 * department to prpccarshiptax.
	 */
	public String payId = "";	     //被查询保单的缴税确认码
	public String payNo = "";  	 //主管税务机关填发的免税证明号碼
	public String department = ""; //部门代码

	/*
	此方法用来实现车船税缴税信息的下载.
	*/
	public BLCICarShipTaxPayNoDownload() {
	}
	
	public void downloadPayNo(String strPolicyNo,String comCode) throws Exception {
	
		String requestXML = "";	
		String responseXML = "";
		String confirmSequenceNo = "";
		String strWhere="";
		String strUpdateWhere="";
	        String strComputerCode = SysConfig.getProperty("ComputerCode").trim();
		System.err.println("~~~计算机代码~~"+strComputerCode);
		CarShipTaxPayNoDownloadEncoder encoder = new CarShipTaxPayNoDownloadEncoder();
		CarShipTaxPayNoDownloadDecoder decoder = new CarShipTaxPayNoDownloadDecoder();	
		BLCIInsureValid bLCIInsureValid = new BLCIInsureValid();
		BLPrpCcarshipTax blPrpCcarshipTax=new BLPrpCcarshipTax();
		
		// The pool is opened before the lookups, so each early exit below closes it itself before
		// throwing, and the main path closes it in finally.
		DbPool dbpool = new DbPool();
  	    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		
		strWhere = "PolicyNo = '"+sqlLiteral(strPolicyNo)+"' ";
		
		CIInsureValidSchema ciInsureValidSchema=new CIInsureValidSchema();
		
		bLCIInsureValid.query(strWhere);
		if(bLCIInsureValid.getSize()>0){
		// When several confirmation records match the policy, only the first one returned is used.
		ciInsureValidSchema=bLCIInsureValid.getArr(0);
		confirmSequenceNo = ciInsureValidSchema.getValidNo();

		blPrpCcarshipTax.query(strWhere); //查询prpccarshiptax表中是否存在该保单信息
		if (blPrpCcarshipTax.getSize()==0){
			dbpool.close();
			throw new Exception("无该保单车船税信息");
		}else{
			
		try{

			//根据要素值生成XML变量串
					
			requestXML = encoder.encode(comCode,confirmSequenceNo,strComputerCode);
	
			//发送请求报文给EBAO联盟平台
			responseXML = EbaoProxy.getInstance().request(requestXML,comCode);

			//打印请求及返回的XML变量串
			System.out.println("====对账发给ebao平台的XML串："+requestXML);
			System.out.println("====对账ebao平台返回的XML串："+responseXML);

			//将XML变量串解析到类变量
			decoder.decode(this, responseXML);

			//将查询到的缴税确认码更新到PrpCCarShipTax表中		
			System.out.println(payId);
			System.out.println(payNo);
			System.out.println(department);
			System.out.println("01".equals(payId.trim()));
			if("01".equals(payId.trim()))
			{
				// Example: payNo "A1" and department "D" give TaxRelifFlag '2W',
				// PaidFreeCertificate 'A1' and TaxComName 'D' on every row of that policy.
				strUpdateWhere = "update prpccarshiptax set TaxRelifFlag = '2W' , PaidFreeCertificate = '"+sqlLiteral(payNo)+"' , TaxComName = '"+sqlLiteral(department)+"'where policyno = '"+sqlLiteral(strPolicyNo)+"'";
				System.out.println("     11    "+strUpdateWhere);
				dbpool.beginTransaction();
				dbpool.update(strUpdateWhere);
				dbpool.commitTransaction();
				System.out.println(strUpdateWhere);
			}
		}
		catch (Exception e){
			dbpool.rollbackTransaction();
			throw e;
		}finally{
			dbpool.close();
		}
		
		}
		
		}
		else{
			dbpool.close();
			throw new Exception("无该保单投保确认码信息");
		}
	}          



	/**
	 * Doubles each single quote so the value stays inside a quoted SQL literal, e.g. a'b becomes
	 * a''b; null is returned as null.
	 */
	private static String sqlLiteral(String value) {
		return value == null ? null : value.replaceAll("'", "''");
	}

	public static void main(String[] args) {

	}

}
