/*
 * Emergency-platform variant of the tax payment upload: it sends a policy's payment or exemption
 * voucher to the EBAO platform and then records it on prpccarshiptax. Beyond the regular upload,
 * the year number and the update type are also passed to the encoder, so the platform request
 * carries them too. A confirmation record and an existing tax row must both exist before anything
 * is sent, and the table is written only after the response decodes without an exception.
 */
package com.sylarix.indiv.ci.blsvr;

import com.sylarix.indiv.ci.interf.CarShipTaxPayNoUpdateForEmergencyDecoder;
import com.sylarix.indiv.ci.interf.CarShipTaxPayNoUpdateForEmergencyEncoder;
import com.sylarix.indiv.ci.interf.EbaoProxy;
import com.sylarix.indiv.ci.schema.CIInsureValidSchema;
import com.sylarix.prpall.blsvr.cb.BLPrpCcarshipTax;
import com.sylarix.utility.SysConfig;

/* <P>Title: BLCICarShipTaxPayNoUpdateForEmergency </P> */
/*车船税应急平台需要实现凭证上传报文功能*/
public class BLCICarShipTaxPayNoUpdateForEmergency {

	public BLCICarShipTaxPayNoUpdateForEmergency() {
	}
	
	/*
	此方法用来实现车船税缴税信息的上传.
	*/
	public void updatePayNo(String strPolicyNo,String strPayNo,String strDepartment,String comCode,String strUpdateType, String strYearNo) throws Exception {
	
		String requestXML = "";	
		String responseXML = "";
		String confirmSequenceNo = "";
		String strWhere="";
		String strUpdateWhere="";
	        String strComputerCode = SysConfig.getProperty("ComputerCode").trim();
		System.err.println("~~~计算机代码~~"+strComputerCode);
		CarShipTaxPayNoUpdateForEmergencyEncoder encoder = new CarShipTaxPayNoUpdateForEmergencyEncoder();
		CarShipTaxPayNoUpdateForEmergencyDecoder decoder = new CarShipTaxPayNoUpdateForEmergencyDecoder();	
		BLCIInsureValid bLCIInsureValid = new BLCIInsureValid();
		BLPrpCcarshipTax blPrpCcarshipTax=new BLPrpCcarshipTax();
		
		strWhere = "PolicyNo = '"+sqlLiteral(strPolicyNo)+"' ";
		
		CIInsureValidSchema ciInsureValidSchema=new CIInsureValidSchema();
		
		bLCIInsureValid.query(strWhere);
		if(bLCIInsureValid.getSize()>0){
		ciInsureValidSchema=bLCIInsureValid.getArr(0);
		confirmSequenceNo = ciInsureValidSchema.getValidNo();

		blPrpCcarshipTax.query(strWhere); //查询prpccarshiptax表中是否存在该保单信息
		if (blPrpCcarshipTax.getSize()==0){
			throw new Exception("无该保单车船税信息");
		}else{
			
		// The update type goes to the encoder unchanged while the branch below also tests it; the
		// pay number is encoded in full even when the stored copy loses its first character.
		try{

			//根据要素值生成XML变量串
					
			requestXML = encoder.encode(comCode,confirmSequenceNo,strComputerCode,strPayNo,strDepartment, strYearNo, strUpdateType);
	
			//发送请求报文给EBAO联盟平台
			responseXML = EbaoProxy.getInstance().request(requestXML,comCode);

			//打印请求及返回的XML变量串
			System.out.println("====凭证上传ebao平台的XML串："+requestXML);
			System.out.println("====凭证上传ebao平台返回的XML串："+responseXML);

			//解析返回的XML变量串
			decoder.decode(responseXML);

			
			if("1".equals(strUpdateType))
			{
				strUpdateWhere = "TaxRelifFlag = '2W' , PaidFreeCertificate = '"+sqlLiteral(strPayNo)+"' , TaxComName = '"+sqlLiteral(strDepartment)+"'where policyno = '"+sqlLiteral(strPolicyNo)+"'";
			}else{
				// For any type other than "1" the first character is dropped, e.g. "X123" is
				// stored as "123"; an empty pay number throws StringIndexOutOfBoundsException
				// here.
				strPayNo = strPayNo.substring(1);
				strUpdateWhere = "TaxRelifFlag = '3M' , PaidFreeCertificate = '"+sqlLiteral(strPayNo)+"' , TaxComName = '"+sqlLiteral(strDepartment)+"'where policyno = '"+sqlLiteral(strPolicyNo)+"'";
			}
			
			// No transaction is opened in this method; how the fragment of assignments and WHERE
			// clause becomes SQL is up to blPrpCcarshipTax.update.
			blPrpCcarshipTax.update(strUpdateWhere);
		}
		catch (Exception e){
			throw e;
		}	
		}
		
		}
		else{
			throw new Exception("无该保单投保确认码信息");
		}
	}          



	private static String sqlLiteral(String value) {
		return value == null ? null : value.replaceAll("'", "''");
	}

	public static void main(String[] args) {

	}

}
