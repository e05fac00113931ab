/*
 * Reads an uploaded .xls sheet of insurance applications, turns each row into a proposal bundle,
 * and forwards the results to a list page. execute checks the file name and where the file sits,
 * then calls executeUpload. executeUpload reads the sheet into a string grid, deletes the file,
 * and routes each row by its column 21 code to basicDate with a fixed risk code, ration type and
 * visa code. basicDate fills the schemas held by the PrpBasicDto; they are used without null
 * checks, so the dto must create them itself. The caller's dto list and count object are filled in
 * place.
 */
package com.sylarix.prpall.ui;

import com.sylarix.prpall.dto.basicDto.PrpBasicDto;
import com.sylarix.prpall.dto.basicDto.PrpRationTypeDto;
import com.sylarix.prpall.pubfun.Bill;
import com.sylarix.prpall.pubfun.ExcelUtils;
import com.sylarix.prpall.schema.PRPTCARINFOSchema;
import com.sylarix.prpall.schema.PrpTAgentSchema;
import com.sylarix.prpall.schema.PrpTfeeSchema;
import com.sylarix.prpall.schema.PrpTinsuredSchema;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.prpall.schema.PrpTmainSchema;
import com.sylarix.prpall.schema.PrpTplanSchema;
import com.sylarix.sysframework.common.util.FileUtils;
import com.sylarix.sysframework.common.util.ParamUtils;
import com.sylarix.utiall.blsvr.BLPrpDitem;
import com.sylarix.utiall.blsvr.BLPrpDkind;
import com.sylarix.utiall.blsvr.BLPrpDrationDetail;
import com.sylarix.utiall.blsvr.BLPrpDuser;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.string.Date;
import com.sylarix.visa.bl.action.custom.BLInterfaceVsMarkAction;

import java.io.File;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.RequestDispatcher;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class UIItemKind7577Upload {

	
	/**
	 * Writes a red error fragment to the response for any failure, including a bad file, a parse
	 * error or a failed forward.
	 */
	public void execute(HttpServletRequest request, HttpServletResponse response,ParamUtils param) {
		try {
			String tFileName = param.getParameter("ItemKindFile");
			// The suffix test ignores case, so "a.XLS" passes but "a.xlsx" does not; a null name
			// throws here and ends in the catch block below.
			if(!tFileName.toLowerCase().endsWith(".xls")){
				OutputStream out = response.getOutputStream();
				String data = "上传的文件不是一个合法的Excel文件。<br>请选择后缀名为.xsl的Excel文件！";
				out.write(data.getBytes());
				out.close();
				return;
			}	
			// Both objects start empty, are filled by executeUpload and then handed to the JSP as
			// request attributes.
			List<PrpBasicDto> prpBasicDtoList = new ArrayList<PrpBasicDto>();	
			PrpRationTypeDto prpRationTypeDto=new PrpRationTypeDto();

			// 获取SessionID
			String strSessionID = request.getSession().getId();
		    File file = new File(tFileName);	
			// A file outside the upload repository gets the same message as a sheet that fails to
			// parse.
			if (!param.isInRepository(file)) {
				OutputStream out = response.getOutputStream();
				String data = "<br><font color=\"red\">请确认导入的文件格式是否正确!</font><br>";
				out.write(data.getBytes());
				out.close();
				return;
			}
			// 上传Excel文件
			this.executeUpload(file, strSessionID,prpBasicDtoList,prpRationTypeDto);
			
			request.setAttribute("prpBasicDtoList", prpBasicDtoList);
			request.setAttribute("prpRationTypeDto", prpRationTypeDto);

			// 跳转到报表页面
			RequestDispatcher rd = request
					.getRequestDispatcher("/7577/UI7577List.jsp");
			// Nothing may be written to the response before this forward, which is why every error
			// path writes and returns instead.
			rd.forward(request, response);

			return;
		} catch (Exception e) {
			e.printStackTrace();
			// If even the error message cannot be written, the failure is swallowed and the
			// request ends with no further output.
			try {
				OutputStream out = response.getOutputStream();
				String data = "<br><font color=\"red\">请确认导入的文件格式是否正确!</font><br>";
				out.write(data.getBytes());
				out.close();
				return;
			} catch (Exception ex) {
				return;
			}
		}

	}

	/**
	 * Returns the same list it was given, after appending one dto per row that was built without
	 * error.
	 */
	public List<PrpBasicDto> executeUpload(File file,String sessionID,List<PrpBasicDto> prpBasicDtoList,PrpRationTypeDto prpRationTypeDto) throws Exception{
		
		String[][] arrData = ExcelUtils.getData(file);
		// The grid is read completely before the file is deleted; if getData throws, the file is
		// not deleted and the exception reaches execute.
		FileUtils.deleteFile(file);
	
		String certiType="";
		Bill bill = new Bill();
		int intYear = (new Date()).get(Date.YEAR);
		// Bill.getNo draws proposal numbers against the table named by the PROPOSAL_TABLE setting,
		// together with the current year.
		String strTableName = SysConfig.getProperty("PROPOSAL_TABLE");
		String proposalNo="";
		PrpBasicDto prpBasicDto=null;
		String chargeFlag=null;
		
		// 各类型导入成功的条数
		int  JXAKB=0;
		int  LCTXA=0;
		int  LCTXB=0;
		int  XZWYA=0;
		int  RGAIA=0;
		// Counts rows with an unknown type code as well as rows whose numbering or building threw.
		int  Error =0;//未识别或导入失败
		
		for (int i = 0; i < arrData.length; i++) {			
			
			// This read is outside the per-branch try blocks, so a row with fewer than 22 cells
			// throws and aborts the whole upload instead of adding to Error.
			certiType=arrData[i][21];
			prpBasicDto = new PrpBasicDto();
			prpBasicDto.setChargeFlag(chargeFlag);			
			// Codes map to risk, ration type and visa code as follows: 0102 to 2730/D00008, 0103
			// to 2739/D00001, 0105 to 2739/D00002, 0107 to 2731/D00012, 0108 to 2731/D00011.
			if("0102".equals(certiType)){
				try {
					// A failure in either numbering or building leaves this row out of the list,
					// while rows already added stay.
					proposalNo = bill.getNo(strTableName,"2730", arrData[i][29], intYear,sessionID);				
					prpBasicDtoList.add(basicDate(i, "2730", arrData, prpBasicDto, proposalNo, "D00008","AJ2730200901B00"));	
					JXAKB++;
				} catch (Exception e) {
					Error++;
				}
				
			}else if("0103".equals(certiType)){
				try {
					proposalNo = bill.getNo(strTableName,"2739", arrData[i][29], intYear,sessionID);
					prpBasicDtoList.add(basicDate(i, "2739", arrData, prpBasicDto, proposalNo, "D00001","AJ2739200901A00"));
					LCTXA++;
				} catch (Exception e) {
					Error++;
				}

			}else if("0105".equals(certiType)){
				try {
					proposalNo = bill.getNo(strTableName,"2739", arrData[i][29], intYear,sessionID);
					prpBasicDtoList.add(basicDate(i, "2739", arrData, prpBasicDto, proposalNo, "D00002","AJ2739200901B00"));
					LCTXB++;
				} catch (Exception e) {
					Error++;
				}
				
			}else if ("0107".equals(certiType)){
				try {
						proposalNo = bill.getNo(strTableName,"2731", arrData[i][29], intYear,sessionID);
						prpBasicDtoList.add(basicDate(i, "2731", arrData, prpBasicDto, proposalNo, "D00012","AJ2731200901(1)00"));
						XZWYA++;
				} catch (Exception e) {

					Error++;
				}
				
			}else if("0108".equals(certiType)){
				try {
					proposalNo = bill.getNo(strTableName,"2731", arrData[i][28], intYear,sessionID);
					prpBasicDtoList.add(basicDate(i, "2731", arrData, prpBasicDto, proposalNo, "D00011","AJ2731200901(2)00"));
					RGAIA++;
				} catch (Exception e) {

					Error++;
				}
			}else{
				Error++;
			}
			
		}
		
		// These tallies reach the list page through prpRationTypeDto; a sheet with three 0103 rows
		// and one unknown code gives LCTXA 3 and Error 1.
		prpRationTypeDto.setRGAIA(RGAIA);
		prpRationTypeDto.setError(Error);
		prpRationTypeDto.setJXAKB(JXAKB);
		prpRationTypeDto.setLCTXA(LCTXA);
		prpRationTypeDto.setLCTXB(LCTXB);
		prpRationTypeDto.setXZWYA(XZWYA);
		
		return prpBasicDtoList;
	}
	
	/**
	 * Fills the main, insured, item-kind, fee, plan, agent and, for risk 2739, car-info parts of
	 * the given dto from row i, and returns that same dto.
	 */
	public PrpBasicDto basicDate(int i,String riskCode,String[][] arrData,PrpBasicDto prpBasicDto,String proposalNo,String rationType,String visaCode)throws Exception{
		
		UIItemKindUpload uIItemKindUpload = new UIItemKindUpload();
		
		String startDate=arrData[i][16];
		String endDate=arrData[i][17];
		String sumAmount =arrData[i][22];
		String sumPremium = arrData[i][24];
		// The applicant code is derived from the name in column 3 alone, while the insured code
		// also uses the column 8 identity number.
		String appliCode=uIItemKindUpload.getInsuredCode("", arrData[i][3], "0", "9");
		String insuredCode=uIItemKindUpload.getInsuredCode(arrData[i][8], arrData[i][6], "0", "9");
		PrpTmainSchema prpTmainSchema = null;
		BLPrpDuser blPrpDuser = new BLPrpDuser();
		new BLInterfaceVsMarkAction();
		String date =new SimpleDateFormat("yyyy-MM-dd").format(new Date());
	
		prpTmainSchema =prpBasicDto.getPrpTmainSchema();
		prpTmainSchema.setProposalNo(proposalNo);
		prpTmainSchema.setClassCode("27");
		prpTmainSchema.setRiskCode(riskCode);
		prpTmainSchema.setPolicySort("1");
		prpTmainSchema.setPrintNo(arrData[i][25]);
		// Throws when column 30 holds fewer than two characters; the caller then counts the row as
		// Error.
		prpTmainSchema.setBusinessNature(arrData[i][30].substring(0, 2));
		prpTmainSchema.setLanguage("C");
		prpTmainSchema.setPolicyType("01");
		prpTmainSchema.setAppliCode(appliCode);
		prpTmainSchema.setAppliName(arrData[i][3]);
		prpTmainSchema.setInsuredCode(insuredCode);
		prpTmainSchema.setInsuredName(arrData[i][6]);
		prpTmainSchema.setOperateDate(date);
		prpTmainSchema.setStartDate(startDate);
		prpTmainSchema.setEndDate(endDate);
		prpTmainSchema.setEndHour("24");
		prpTmainSchema.setPureRate("0.0000");
		prpTmainSchema.setDisRate("");
		prpTmainSchema.setDiscount("0.0000");
		prpTmainSchema.setCurrency("CNY");
		prpTmainSchema.setSumValue("0.00");
		prpTmainSchema.setSumAmount(sumAmount);
		prpTmainSchema.setSumDiscount("0.00");
		prpTmainSchema.setSumPremium(sumPremium);
		prpTmainSchema.setSumSubPrem("0.00");
		prpTmainSchema.setSumQuantity("0");
		prpTmainSchema.setAutoTransRenewFlag("1");
		prpTmainSchema.setPayTimes("1");
		prpTmainSchema.setEndorseTimes("0");
		prpTmainSchema.setClaimTimes("0");
		prpTmainSchema.setMakeCom("");
		prpTmainSchema.setOperateSite("");
		prpTmainSchema.setComCode(arrData[i][28]);
		prpTmainSchema.setHandlerCode(arrData[i][27]);
		prpTmainSchema.setHandler1Name(arrData[i][26]);
		prpTmainSchema.setHandler1Code(arrData[i][29]);
		// This translated user name replaces the column 26 value set just above.
		prpTmainSchema.setHandler1Name(blPrpDuser.translateCode(arrData[i][29], true));
		prpTmainSchema.setOperatorCode(arrData[i][29]);
		prpTmainSchema.setInputDate(date);
		prpTmainSchema.setInputHour(Integer.toString((new Date()).get(Date.HOUR)));
		prpTmainSchema.setAgentCode(arrData[i][34]);
		prpTmainSchema.setCoinsFlag("0");
		prpTmainSchema.setAllinsFlag("2");
		prpTmainSchema.setUnderWriteFlag("0");
		prpTmainSchema.setOthFlag("000000YY000000000000");
		prpTmainSchema.setDisRate1("");
		prpTmainSchema.setBusinessFlag("0");
		prpTmainSchema.setAgreementNo(arrData[i][35]);
		prpTmainSchema.setPayMode("1");
		prpTmainSchema.setVisaCode(visaCode);
		prpTmainSchema.setManualType("0");
		prpTmainSchema.setNationFlag("1");
		prpTmainSchema.setStartMinute("00");
		prpTmainSchema.setBusinessAgentType(arrData[i][32]);
		prpTmainSchema.setBusinessKind("00");
		
		// 从保单根节点得到所有被保险人信息节点的列表
		List<PrpTinsuredSchema> prpTinsuredSchemaList =prpBasicDto.getPrpTinsuredSchemaList();
		PrpTinsuredSchema prpTinsuredSchema = null;
		// Serial numbers run on from 1 across the entries of one proposal, so risk 2739 gives
		// applicant 1, driver 2 and passengers 3 to 6.
		int SerialNo =1;
		if("2739".equals(riskCode)){
			//多个被保险人
			for(int k=0; k<6; k++){
				prpTinsuredSchema =new PrpTinsuredSchema();
				prpTinsuredSchema.setProposalNo(proposalNo);
				prpTinsuredSchema.setRiskCode(riskCode);
				prpTinsuredSchema.setSerialNo(Integer.toString(SerialNo++));
				prpTinsuredSchema.setLanguage("C");
				prpTinsuredSchema.setInsuredType("1");
				prpTinsuredSchema.setInsuredNature("3");	
						// Entry 0 is always the applicant, with phone and identity from columns 4
						// and 5.
						if(k==0){//-投保人
							prpTinsuredSchema.setInsuredCode(appliCode);
							prpTinsuredSchema.setInsuredName(arrData[i][3]);
							prpTinsuredSchema.setInsuredFlag("2");
							prpTinsuredSchema.setRelateSerialNo("");
							prpTinsuredSchema.setPhoneNumber(arrData[i][4]);
							prpTinsuredSchema.setInsuredIdentity(arrData[i][5]);
						}else if(k==1){//-司机
							prpTinsuredSchema.setInsuredName("驾驶员");// 被保险人名称
							prpTinsuredSchema.setInsuredCode(uIItemKindUpload.getInsuredCode("", prpTinsuredSchema.getInsuredName(), "0", "9"));
							prpTinsuredSchema.setInsuredFlag("1");
							prpTinsuredSchema.setRelateSerialNo("0");
							prpTinsuredSchema.setIdentifyType(arrData[i][7]);
							prpTinsuredSchema.setIdentifyNumber(arrData[i][8]);
							prpTinsuredSchema.setBenefitFlag("N");
							prpTinsuredSchema.setBenefitRate("0.00");
							prpTinsuredSchema.setInsuredIdentity(arrData[i][13]);
						}else{//-乘客
							// For k from 2 to 5 the name suffix is k-1, giving passengers numbered
							// 1 to 4.
							prpTinsuredSchema.setInsuredName("乘客"+(k-1));// 被保险人名称
							prpTinsuredSchema.setInsuredCode(uIItemKindUpload.getInsuredCode("", prpTinsuredSchema.getInsuredName(), "0", "9"));
							prpTinsuredSchema.setInsuredFlag("1");
							prpTinsuredSchema.setRelateSerialNo("0");
							// The driver and every passenger carry the identity type, number and
							// status from columns 7, 8 and 13.
							prpTinsuredSchema.setIdentifyType(arrData[i][7]);
							prpTinsuredSchema.setIdentifyNumber(arrData[i][8]);
							prpTinsuredSchema.setBenefitFlag("N");
							prpTinsuredSchema.setBenefitRate("0.00");
							prpTinsuredSchema.setInsuredIdentity(arrData[i][13]);
						}	
					prpTinsuredSchemaList.add(prpTinsuredSchema);
				}
		
		}else {
			//两个被保险人 投保人和被保险人
			for(int k=0; k<2; k++){
				prpTinsuredSchema =new PrpTinsuredSchema();
				prpTinsuredSchema.setProposalNo(proposalNo);
				prpTinsuredSchema.setRiskCode(riskCode);
				prpTinsuredSchema.setSerialNo(Integer.toString(SerialNo++));
				prpTinsuredSchema.setLanguage("C");
				prpTinsuredSchema.setInsuredType("1");
				prpTinsuredSchema.setInsuredNature("3");	
						if(k==0){//-投保人
							prpTinsuredSchema.setInsuredCode(appliCode);
							prpTinsuredSchema.setInsuredName(arrData[i][3]);
							prpTinsuredSchema.setInsuredFlag("2");
							prpTinsuredSchema.setRelateSerialNo("");
							prpTinsuredSchema.setPhoneNumber(arrData[i][4]);
							prpTinsuredSchema.setInsuredIdentity(arrData[i][5]);
						}else{//-被保险人
							prpTinsuredSchema.setInsuredCode(insuredCode);
							prpTinsuredSchema.setInsuredName(arrData[i][6]);
							prpTinsuredSchema.setInsuredFlag("1");
							prpTinsuredSchema.setRelateSerialNo("0");
							prpTinsuredSchema.setIdentifyType(arrData[i][7]);
							prpTinsuredSchema.setIdentifyNumber(arrData[i][8]);
							prpTinsuredSchema.setBenefitFlag("N");
							prpTinsuredSchema.setBenefitRate("0.00");
							prpTinsuredSchema.setInsuredIdentity(arrData[i][13]);
						}	
					prpTinsuredSchemaList.add(prpTinsuredSchema);
				}
		}		
		
		BLPrpDrationDetail blPrpDrationDetail= new BLPrpDrationDetail();
		BLPrpDitem blPrpDitem = new BLPrpDitem();
		BLPrpDkind blPrpDkind  =new BLPrpDkind();
		PrpTitemKindSchema prpTitemKindSchema =null;
		// Both values come from the constants chosen in executeUpload, and only ration details
		// with validstatus 1 are read.
		String iWherePart="riskCode = '"+riskCode+"' and rationtype = '"+rationType+"' and validstatus = '1'";
	
		blPrpDrationDetail.query(iWherePart);
		List<PrpTitemKindSchema> prpTitemKindSchemaList=prpBasicDto.getPrpTitemKindSchemaList();
		String kindCode="";
		String itemCode ="";
		String unit="";
		
		for(int j=0; j<blPrpDrationDetail.getSize(); j++){
			kindCode = blPrpDrationDetail.getArr(j).getKindCode();
			itemCode = blPrpDrationDetail.getArr(j).getItemCode();
			// Only details flagged 1 produce item kinds, and only for risk 2739; for 2730 and 2731
			// the item-kind list is left untouched.
			if("1".equals(blPrpDrationDetail.getArr(j).getFlag()) && "2739".equals(riskCode)){
				
				// Each qualifying detail adds four item-kind entries that are the same except that
				// each is a new object.
				for(int c=0; c<4; c++){
					prpTitemKindSchema = new PrpTitemKindSchema();
					prpTitemKindSchema.setProposalNo(proposalNo);
					prpTitemKindSchema.setRiskCode(riskCode);
					prpTitemKindSchema.setFamilyNo("2");
					prpTitemKindSchema.setRationType(rationType);
					prpTitemKindSchema.setKindCode(kindCode);
					// Kind and item names are looked up again for every copy, through the risk and
					// code tables.
					prpTitemKindSchema.setKindName(blPrpDkind.translateCode(riskCode, kindCode, true));
					prpTitemKindSchema.setItemCode(itemCode);
					prpTitemKindSchema.setItemDetailName(blPrpDitem.translateCode(riskCode, itemCode, true));
					prpTitemKindSchema.setStartDate(startDate);
					prpTitemKindSchema.setStartHour("0");
					prpTitemKindSchema.setEndDate(endDate);
					prpTitemKindSchema.setEndHour("24");
					prpTitemKindSchema.setCalculateFlag("Y");
					prpTitemKindSchema.setCurrency("CNY");
					// Unit amount and amount both take the row's total insured sum from column 22,
					// and the value comes from column 23.
					prpTitemKindSchema.setUnitAmount(sumAmount);
					prpTitemKindSchema.setQuantity("1.00");
					prpTitemKindSchema.setUnit(unit);
					prpTitemKindSchema.setValue(arrData[i][23]);
					prpTitemKindSchema.setAmount(sumAmount);
					prpTitemKindSchema.setShortRateFlag("3");
					prpTitemKindSchemaList.add(prpTitemKindSchema);
				}
			}
		}
		
		// The fee, plan and agent parts receive only the proposal number; their other fields stay
		// as the dto created them.
		PrpTfeeSchema  prpTfeeSchema = prpBasicDto.getPrpTfeeSchema();
		prpTfeeSchema.setProposalNo(proposalNo);
		PrpTplanSchema prpTplanSchema =prpBasicDto.getPrpTplanSchema();
		prpTplanSchema.setProposalNo(proposalNo);
	    PrpTAgentSchema  prpTAgentSchema= prpBasicDto.getPrpTAgentSchema();
	    prpTAgentSchema.setProposalNo(proposalNo); //设置一下投保单号就好了
	    
	    // Seat counts of one driver and four passengers match the driver and passenger entries
	    // added to the insured list for this risk.
	    if("2739".equals(riskCode)){
		    PRPTCARINFOSchema prpTCarInfoSchema =prpBasicDto.getPrpTCarInfoSchema();
			prpTCarInfoSchema.setPROPOSALNO(proposalNo);
			prpTCarInfoSchema.setRISKCODE(riskCode);
			prpTCarInfoSchema.setLICENSENO(arrData[i][18]);
			prpTCarInfoSchema.setENGINENO(arrData[i][19]);
			prpTCarInfoSchema.setCARTYPENAME(arrData[i][20]);
			prpTCarInfoSchema.setDRIVERSEATNUM("1");
			prpTCarInfoSchema.setPASSENGERSEATNUM("4");
	    }
	    
		return prpBasicDto;
	}

}
