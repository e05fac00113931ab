/*
 * Builds the report data set for printing the insurance certificates of one policy. createDataSet
 * asks createBeanList for one WarrantPrintDto per selected insured, then copies each DTO into a
 * row of the "ds1" data set. createBeanList reads the policyNo and familyNo report parameters from
 * the Context, queries the insured, applicant, main, company and risk records, and merges them per
 * insured. Any failure while building the list is printed to standard error and rethrown as an
 * unchecked RuntimeException that keeps the original cause.
 */
package com.sylarix.prpall.visa.ui.control.facade;

import com.runqian.report4.dataset.DataSet;
import com.runqian.report4.dataset.IDataSetFactory;
import com.runqian.report4.dataset.Row;
import com.runqian.report4.usermodel.Context;
import com.runqian.report4.usermodel.DataSetConfig;
import com.sylarix.prpall.blsvr.cb.BLPrpCinsured;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.visa.dto.custom.WarrantPrintDto;
import com.sylarix.utiall.blsvr.BLPrpDcode;
import com.sylarix.utiall.blsvr.BLPrpDcompany;
import com.sylarix.utiall.blsvr.BLPrpDrisk;
import com.sylarix.utility.error.UserException;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

	/**
	 * 签单核保
	 * 保险证打印
	 * */
	public class WarrantPrint implements IDataSetFactory{  
		private Properties prop;  
	      
	    public void setProperties(Properties pop){ 			
	        prop=pop;  
	     } 
	    
	    // 该对象实现createDataSet抽象方法  
	    public DataSet createDataSet( Context cxt,DataSetConfig dsc, boolean autoClose) {

	    	// If createBeanList throws, the exception is printed and rethrown with its cause.
	    	List list = null;
			try {
				// Both catch branches handle failure the same way, so the report engine gets a
				// RuntimeException rather than an empty data set.
				list = createBeanList(cxt);
			} catch (UserException e) {
				System.err.println(e.getMessage());
				e.printStackTrace();
				throw new RuntimeException(e.getMessage(), e);
			} catch (Exception e) {
				System.err.println(e.getMessage());
				e.printStackTrace();
				throw new RuntimeException(e.getMessage(), e);
			}
			int rows = list.size();
			int cols = 12;

			DataSet ds = new DataSet("ds1");
			
			// Row.setData uses 1-based positions that follow this addCol order, so a new column
			// must be added both here and at the matching index in the loop below.
			ds.addCol("PolicyNo");
			ds.addCol("InsuredName");
			ds.addCol("InsuredlinkPhoneNumber");
			ds.addCol("InsuredIdentifyType");
			ds.addCol("InsuredIdentifyNumber");
			ds.addCol("AddressName");
			ds.addCol("AppliInsuredName");
			ds.addCol("RiskCName");
			ds.addCol("StartDate");
			ds.addCol("EndDate");
			ds.addCol("WebAddress");//公司网址
			ds.addCol("ServicePhone");//服务专线
			ds.addCol("ReportPhone"); //报案电话
			ds.addCol("BenefInsured"); //受益人
			ds.addCol("Itemkind"); //险别
			ds.addCol("FamilyNo");  //被保险人序号
			
			for (int i = 0; i < rows; i++) {
				Row row = ds.addRow();
				WarrantPrintDto dto = (WarrantPrintDto)list.get(i);
				row.setData(1, dto.getPolicyNo());
				row.setData(2, dto.getInsuredName());
				row.setData(3, dto.getInsuredlinkPhoneNumber());
				row.setData(4, dto.getInsuredIdentifyType());
				row.setData(5, dto.getInsuredIdentifyNumber());
				row.setData(6, dto.getAddress());
				row.setData(7, dto.getAppliInsuredName());
				row.setData(8, dto.getRiskCName());
				row.setData(9, dto.getStartDate());
				row.setData(10, dto.getEndDate());
				row.setData(11, dto.getWebAddress());
				row.setData(12, dto.getServicePhone());
				row.setData(13, dto.getReportPhone());
				row.setData(14, dto.getBenefInsured());
				row.setData(15, dto.getItemkind());
				row.setData(16, dto.getFamilyNo());
				
			}	
			return ds;
		};
		
	    
	    private List createBeanList(Context cxt) throws UserException, Exception { 

			List beanList = new ArrayList(); 
			
			StringBuffer familyNos = new StringBuffer("");
			
			// A null policyNo fails on toString. familyNo must arrive as a String array of insured
			// serial numbers.
			String policyno = cxt.getParamValue("policyNo").toString();//保单号码
			String[] familyNo = (String[])cxt.getParamValue("familyNo");//保险证打印数组
			String policynoSql = escapeSql(policyno);
	
			// Builds a quoted IN list: for familyNo {"1","2"} the loop gives ('1','2', then
			// deleteCharAt drops the trailing comma and ")" closes the list.
			familyNos.append("(");
			for(int i=0;i<familyNo.length;i++){
				familyNos.append("'");
				familyNos.append(escapeSql(familyNo[i]));
				familyNos.append("'");
				familyNos.append(",");
			}
			familyNos.deleteCharAt(familyNos.length()-1);
			familyNos.append(")");
			

			BLPrpCinsured blPrpCinsured = new BLPrpCinsured();
			// Insured rows (insuredflag '1') of this policy whose serial number is in the selected
			// list; each one becomes one certificate row.
			blPrpCinsured.query("policyno = '"+policynoSql+"'"+" and insuredname != ' '"+" and insuredflag = '1' and serialno in "+familyNos.toString());

			BLPrpCinsured  blPrpCAppliinsured = new BLPrpCinsured();
			// Rows with insuredflag '2' hold the applicant; only the first is read, and it is used
			// for every certificate.
			blPrpCAppliinsured.query("policyno = '"+policynoSql+"'"+" and insuredname <> ' '"+" and insuredflag = '2'");
			
			BLPrpCmain blPrpCmain = new BLPrpCmain();
			// The main record supplies the company code, risk code and period dates; its first row
			// is read without a size check.
			blPrpCmain.getData(policyno);
			
			
			BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
			blPrpDcompany.query("comcode = '"+blPrpCmain.getArr(0).getComCode()+"'");
			
			BLPrpDrisk blPrpDrisk = new BLPrpDrisk();
			// Translated once, because every insured on the policy shares the policy's risk code.
			String riskCName = blPrpDrisk.translateCode(blPrpCmain.getArr(0).getRiskCode(), true);
			
			BLPrpDcode blPrpDcode = new BLPrpDcode();
			
			// One DTO per matched insured, in query order; when nothing matches, the list is empty
			// and so is the data set.
			for (int i = 0; i < blPrpCinsured.getSize(); i++) {
				
				WarrantPrintDto warrantPrintDto = new WarrantPrintDto();
				
				warrantPrintDto.setPolicyNo(policyno);
				warrantPrintDto.setAppliInsuredName(blPrpCAppliinsured.getArr(0).getInsuredName());
				warrantPrintDto.setEndDate(blPrpCmain.getArr(0).getEndDate());
				warrantPrintDto.setInsuredIdentifyNumber(blPrpCinsured.getArr(i).getIdentifyNumber());
				warrantPrintDto.setInsuredIdentifyType(blPrpDcode.translateCode("IdentifyType", blPrpCinsured.getArr(i).getIdentifyType(), true));
				warrantPrintDto.setInsuredlinkPhoneNumber(blPrpCinsured.getArr(i).getPhoneNumber());
				warrantPrintDto.setInsuredName(blPrpCinsured.getArr(i).getInsuredName());
				warrantPrintDto.setReportPhone(blPrpDcompany.getArr(0).getReportPhone());
				warrantPrintDto.setRiskCName(riskCName);
				warrantPrintDto.setServicePhone(blPrpDcompany.getArr(0).getServicePhone());
				warrantPrintDto.setStartDate(blPrpCmain.getArr(0).getStartDate());
				warrantPrintDto.setWebAddress(blPrpDcompany.getArr(0).getWebAddress());
				warrantPrintDto.setFamilyNo(blPrpCinsured.getArr(i).getSerialNo());
				
				beanList.add(warrantPrintDto);
			}
			return beanList;
		}

	    // 转义单引号，防止参数拼入SQL条件时被注入
	    private static String escapeSql(String value) {
			// For example a'b becomes a''b; null passes through unchanged.
			return value == null ? null : value.replace("'", "''");
		}
		
	}
