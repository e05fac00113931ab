package com.sylarix.nyx.pub;
import com.sylarix.nyx.blsvr.BLHerdInsuranceListTemp;
import com.sylarix.nyx.blsvr.BLNyxUploadInsuranceList;
import com.sylarix.nyx.schema.HerdInsuranceListTempSchema;
import com.sylarix.nyx.schema.NyxUploadInsuranceListSchema;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import jxl.Sheet;
import jxl.Workbook;
import jxl.read.biff.BiffException;

public class PubToolsForNyx {

	/**
	 * 将单元格文本转换为可放入HTML提示信息的形式
	 */
	private static String htmlText(String text) {
		if (text == null) {
			return null;
		}
		StringBuffer out = new StringBuffer(text.length());
		for (int k = 0; k < text.length(); k++) {
			char c = text.charAt(k);
			switch (c) {
			case '<': out.append("&lt;"); break;
			case '>': out.append("&gt;"); break;
			case '&': out.append("&amp;"); break;
			case '"': out.append("&quot;"); break;
			case '\'': out.append("&#39;"); break;
			default: out.append(c);
			}
		}
		return out.toString();
	}
	
	

	/**
	 * 读取3228清单Excel
	 * @param request
	 * @param sheet
	 * @param blHerdInsuranceListTemp
	 * @return
	 */
	public StringBuffer readHerdInsuranceExcel3228(HttpServletRequest request, Sheet sheet,
			BLHerdInsuranceListTemp blHerdInsuranceListTemp) {
		StringBuffer errMessage = new StringBuffer();
		Double totelInsurenumber=new Double(0);//总保额
		String fIDCard="";//身份证号
		String fName="";//被保险人
		Boolean bDifPerson=true;//是否是不同的被保险人
		// Row indexes are zero-based; indexForTips adds 1 so messages match Excel's row numbers.
		int firstRow = 4;
		String breedingSpecial = null;
		String breedingAddr=null;//地点
		String breedingKind=null;
		String bankCode=null;
		String bank=null;
		String enterSymbol="<br/>";//换行符号
		int indexCode=1;
		String areaCode=(String)request.getSession().getAttribute("HerdAreasCode");
		//政策名
		String policyname=sheet.getCell(0, firstRow-2).getContents();
		request.setAttribute("policyName", policyname);
		
		try {
			// 循环获取所有行记录
			HashMap earLabelMap=new HashMap();
			// 获取保险清单编码，现导入的Excel放在一个清单汇总
			String insureListCode = generateInsureListCode(request);			
			for (int i = firstRow; i < sheet.getRows(); i++) {
				String rowNum = sheet.getCell(0, i).getContents();
				if (rowNum == null || "".equals(rowNum.trim()))
					continue;

				HerdInsuranceListTempSchema herdInsuranceListTempSchema = new HerdInsuranceListTempSchema();
				herdInsuranceListTempSchema.setInusreListCode(insureListCode);
				int indexForTips=i+1;
		
				String earLabel=sheet.getCell(2,i).getContents();//身份证号码
				earLabel=trimAllSpace(earLabel);//去掉空格
				if(earLabel!=null&&!"".equals(earLabel)){
					// The check runs before the map put, so the first occurrence is accepted and
					// every later repeat is reported.
					if(earLabelMap.containsKey(earLabel)){
						errMessage.append("第"+(indexForTips)+"行身份证重复，请检查！"+enterSymbol);
					}
					if(earLabel.length()>(20)){
						errMessage.append("第"+(indexForTips)+"行身份证"+htmlText(earLabel)+"长度过长，请检查！"+enterSymbol);
					}
					//只保留后16位
					if(earLabel.length()>(16)){
						// Keeps only the last 16 characters, e.g. an 18-character number drops its
						// first 2. The duplicate check above ran on the full value, so two numbers
						// differing only in their leading characters are not reported as
						// duplicates yet are stored with the same label.
						earLabel=earLabel.substring(earLabel.length()-16);
					}					
					earLabelMap.put(earLabel,earLabel);
					herdInsuranceListTempSchema.setEarLabel(earLabel.trim());
				}else{
					errMessage.append("第"+(indexForTips)+"行存在空身份证，请检查！"+enterSymbol);
				}				
				String fIDCardExcel=sheet.getCell(2,i).getContents();//身份证
				fIDCardExcel=trimAllSpace(fIDCardExcel);
				if(fIDCardExcel!=null&&!"".equals(fIDCardExcel))
				{
					if(fIDCardExcel.length()>(20))
					{
						errMessage.append("第"+(indexForTips)+"行被保险人组织机构代码/身份证号码"+htmlText(fIDCardExcel)+"长度过长，请检查！"+enterSymbol);
					}else
					{
						// Rows are grouped by insured person: a number equal to the previous row's
						// marks the row as continuing the same person, so name and place may be
						// left blank and are copied from the earlier row.
						if(fIDCardExcel.equals(fIDCard))
						{
							bDifPerson=false;
						}else{
							bDifPerson=true;
						}
						fIDCard=fIDCardExcel;
						herdInsuranceListTempSchema.setFIDCard(fIDCardExcel);
					}
				}else{
					// An empty number on any row but the first means "same person as above"; the
					// last accepted number is reused and the row is treated as a continuation.
					if(firstRow==i)
						errMessage.append("首行被保险人组织机构代码/身份证号码不能为空，请检查！"+enterSymbol);
					else{
						// fIDCard still holds the last number that passed the length check, so a
						// too-long number on an earlier row is skipped and the older value is
						// carried forward.
						herdInsuranceListTempSchema.setFIDCard(fIDCard);
						bDifPerson=false;
					}					
				}
				String fNameExcel=sheet.getCell(1,i).getContents();//被保险人
				if(fNameExcel!=null&&!"".equals(fNameExcel))
				{
					if(fNameExcel.length()>(50))
					{
						errMessage.append("第"+(indexForTips)+"行被保险人姓名"+htmlText(fNameExcel)+"长度过长，请检查！"+enterSymbol);						
					}else{
						if(bDifPerson)
						{						
							fName=fNameExcel;
							herdInsuranceListTempSchema.setFName(fNameExcel);
						}else{
							// A continuation row may repeat the name, but it must equal the name
							// of the first row of this person; any other name is reported and left
							// unset.
							if(fNameExcel.equals(fName))
							{
								herdInsuranceListTempSchema.setFName(fNameExcel);
							}else{
								errMessage.append("第"+(indexForTips)+"行被保险人姓名"+htmlText(fNameExcel)+"错误，请检查！"+enterSymbol);
							}							
						}
					}
				}else{
					if(firstRow==i)
						errMessage.append("首行保险人姓名不能为空，请检查！"+enterSymbol);
					else
					{
						if(bDifPerson){
							errMessage.append("第"+(indexForTips)+"行保险人姓名为空，请检查！"+enterSymbol);
						}else{
							herdInsuranceListTempSchema.setFName(fName);
						}
					}
					
				}
				//银行帐号/一卡通号码
				String sTemp=sheet.getCell(3, i).getContents();
				if(sTemp!=null&&!"".equals(sTemp)){
					if(sTemp.length()>24)
					{
						 errMessage.append("第"+(indexForTips)+"行银行账号/一卡通号码 "+htmlText(sTemp)+" 过长，请检查！"+enterSymbol);						
					}else
					{
						bankCode=sTemp;
						herdInsuranceListTempSchema.setBankCard(sTemp);
					}	
				}
				//电话
				sTemp=sheet.getCell(4, i).getContents();
				if(sTemp!=null&&!sTemp.equals(""))
				{
					herdInsuranceListTempSchema.setPhone(sTemp);
				}				

				//保额
				String sinsureNum = sheet.getCell(5, i).getContents();
				if (sinsureNum != null && !sinsureNum.equals("")) {
					// A non-numeric amount throws NumberFormatException here, which the outer
					// catch turns into a null result for the whole sheet rather than a row
					// message.
					Double d6 = Double.valueOf(sinsureNum.trim()).doubleValue();
					herdInsuranceListTempSchema.setAreaNumber(sinsureNum);
					// Running total across all rows, published as request attribute
					// "totelInsurenumber" only after the loop completes; e.g. amounts 3 and 4.5
					// give 7.5.
					totelInsurenumber=totelInsurenumber+d6;
				}
				herdInsuranceListTempSchema.setInsureNumber("1");
				// 地点
				String bAddress = sheet.getCell(6, i).getContents();
				if (bAddress != null && !"".equals(bAddress)) {
					if (bAddress.length() > 50) {
						errMessage.append("第"+(indexForTips)+"行地点" + htmlText(bAddress) + "过长，请检查！"+enterSymbol);
					} else {
						breedingAddr = bAddress;
						herdInsuranceListTempSchema.setBreedingAreaName(bAddress);
					}
				} else {
					if (firstRow == i) {
						errMessage.append("首行地点不能为空，请检查！"+enterSymbol);
					} else {
						if(bDifPerson){
							errMessage.append("第"+(indexForTips)+"行地点为空，请检查！"+enterSymbol);
						}else{
							herdInsuranceListTempSchema.setBreedingAreaName(breedingAddr);
						}
						
					}
				}
			
				sTemp=sheet.getCell(7, i).getContents();
				if(sTemp!=null&&!sTemp.equals(""))
				{
					herdInsuranceListTempSchema.setLitterArea(sTemp);
				}	
				//备注
				sTemp=sheet.getCell(11, i).getContents();
				if(sTemp!=null&&!"".equals(sTemp))
				{
					if(sTemp.length()>100)
					{
						errMessage.append("第"+(indexForTips)+"行备注 "+htmlText(sTemp)+" 过长，请检查！"+enterSymbol);						
					}else
					{
						herdInsuranceListTempSchema.setReMark(sTemp);
					}
				}
			
				// indexCode grows only for rows that are kept, so skipped rows with an empty first
				// column leave no gap in the sequence.
				herdInsuranceListTempSchema.setIndexCode(generateIndexCode(indexCode));
				herdInsuranceListTempSchema.setBreedingAreaCode(areaCode);
				indexCode++;
				herdInsuranceListTempSchema.setFCode(herdInsuranceListTempSchema.getFIDCard());
				// The schema is added even when errors were recorded for this row; callers must
				// check the returned message before saving.
				blHerdInsuranceListTemp.setArr(herdInsuranceListTempSchema);

			}
			request.setAttribute("totelInsurenumber", totelInsurenumber);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return errMessage;
	}	
	/**
	 * 上传并读取3228清单Excel，读取后删除上传的文件
	 */
	public StringBuffer uploadHerdInsuranceExcel3228(HttpServletRequest request,
			String strFilePath, String strFileName,BLHerdInsuranceListTemp blHerdInsuranceListTemp) throws Exception {
		StringBuffer errMessage = new StringBuffer();
		Workbook workbook = null;
		InputStream in = new FileInputStream(strFilePath + strFileName.trim());
		try {
			// 获取表格文件
			workbook = Workbook.getWorkbook(in);
			// 获取第一个工作表
			Sheet sheet = workbook.getSheet(0);
			
			// May return null when row parsing fails; that null is passed back unchanged.
			errMessage = this.readHerdInsuranceExcel3228(request, sheet, blHerdInsuranceListTemp);
			workbook.close();
			in.close();
			
			//删除上传的流文件
			File tempFile = new File(strFilePath, strFileName.trim());			
			if (tempFile.exists()) {
				tempFile.canWrite();
				tempFile.delete();
			}
			
		} catch (BiffException e) {
			e.printStackTrace();
		} catch (IndexOutOfBoundsException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (in != null) {
				in.close();
			}
			if (workbook != null) {
				workbook.close();
			}
			
			//删除上传的流文件
			File tempFile = new File(strFilePath, strFileName.trim());			
			if (tempFile.exists()) {
				tempFile.canWrite();
				tempFile.delete();
			}
		}
		return errMessage;
	}
	
	
	
	
	/**
	 * 读取3224清单Excel
	 */
	public StringBuffer readHerdInsuranceExcel3224(HttpServletRequest request, Sheet sheet,
			BLNyxUploadInsuranceList bLNyxUploadInsuranceList) {
		StringBuffer errMessage = new StringBuffer();
		Double totelInsurenumber=new Double(0);//总保额
		String fIDCard="";//身份证号
		String fName="";//被保险人
		Boolean bDifPerson=true;//是否是不同的被保险人
		int firstRow = 4;
		String breedingSpecial = null;
		String breedingAddr=null;//地点
		String breedingKind=null;
		String bankCode=null;
		String bank=null;
		String enterSymbol="<br/>";//换行符号
		int indexCode=1;
		String areaCode=(String)request.getSession().getAttribute("HerdAreasCode");
		//政策名
		String policyname=sheet.getCell(0, firstRow-2).getContents();
		request.setAttribute("policyName", policyname);
		
		try {
			// 循环获取所有行记录
			HashMap earLabelMap=new HashMap();
			// 获取保险清单编码，现导入的Excel放在一个清单汇总
			String insureListCode = generateInsureListCode(request);			
			for (int i = firstRow; i < sheet.getRows(); i++) {
				String rowNum = sheet.getCell(0, i).getContents();
				if (rowNum == null || "".equals(rowNum.trim()))
					continue;

				NyxUploadInsuranceListSchema nyxUploadInsuranceListSchema = new NyxUploadInsuranceListSchema();
				nyxUploadInsuranceListSchema.setInusreListCode(insureListCode);
				int indexForTips=i+1;
		
				String earLabel=sheet.getCell(2,i).getContents();//身份证号码
				earLabel=trimAllSpace(earLabel);//去掉空格
				if(earLabel!=null&&!"".equals(earLabel)){
					if(earLabelMap.containsKey(earLabel)){
						errMessage.append("第"+(indexForTips)+"行身份证重复，请检查！"+enterSymbol);
					}
					// Unlike the 3228 reader there is no truncation here, so an over-length number
					// is reported yet still stored in full.
					if(earLabel.length()>(20)){
						errMessage.append("第"+(indexForTips)+"行身份证"+htmlText(earLabel)+"长度过长，请检查！"+enterSymbol);
					}					
					earLabelMap.put(earLabel,earLabel);
					nyxUploadInsuranceListSchema.setBusinessNo(earLabel.trim());
				}else{
					errMessage.append("第"+(indexForTips)+"行存在空身份证，请检查！"+enterSymbol);
				}				
				String fIDCardExcel=sheet.getCell(2,i).getContents();//身份证
				fIDCardExcel=trimAllSpace(fIDCardExcel);
				if(fIDCardExcel!=null&&!"".equals(fIDCardExcel))
				{
					if(fIDCardExcel.length()>(20))
					{
						errMessage.append("第"+(indexForTips)+"行被保险人组织机构代码/身份证号码"+htmlText(fIDCardExcel)+"长度过长，请检查！"+enterSymbol);
					}else
					{
						if(fIDCardExcel.equals(fIDCard))
						{
							bDifPerson=false;
						}else{
							bDifPerson=true;
						}
						fIDCard=fIDCardExcel;
						nyxUploadInsuranceListSchema.setFIdCard(fIDCardExcel);
					}
				}else{
					if(firstRow==i)
						errMessage.append("首行被保险人组织机构代码/身份证号码不能为空，请检查！"+enterSymbol);
					else{
						nyxUploadInsuranceListSchema.setFIdCard(fIDCard);
						bDifPerson=false;
					}					
				}
				String fNameExcel=sheet.getCell(1,i).getContents();//被保险人
				if(fNameExcel!=null&&!"".equals(fNameExcel))
				{
					if(fNameExcel.length()>(50))
					{
						errMessage.append("第"+(indexForTips)+"行被保险人姓名"+htmlText(fNameExcel)+"长度过长，请检查！"+enterSymbol);						
					}else{
						if(bDifPerson)
						{						
							fName=fNameExcel;
							nyxUploadInsuranceListSchema.setFname(fNameExcel);
						}else{
							if(fNameExcel.equals(fName))
							{
								nyxUploadInsuranceListSchema.setFname(fNameExcel);
							}else{
								errMessage.append("第"+(indexForTips)+"行被保险人姓名"+htmlText(fNameExcel)+"错误，请检查！"+enterSymbol);
							}							
						}
					}
				}else{
					if(firstRow==i)
						errMessage.append("首行保险人姓名不能为空，请检查！"+enterSymbol);
					else
					{
						if(bDifPerson){
							errMessage.append("第"+(indexForTips)+"行保险人姓名为空，请检查！"+enterSymbol);
						}else{
							nyxUploadInsuranceListSchema.setFname(fName);
						}
					}
					
				}
				//银行帐号/一卡通号码
				String sTemp=sheet.getCell(3, i).getContents();
				if(sTemp!=null&&!"".equals(sTemp)){
					if(sTemp.length()>24)
					{
						 errMessage.append("第"+(indexForTips)+"行银行账号/一卡通号码 "+htmlText(sTemp)+" 过长，请检查！"+enterSymbol);						
					}else
					{
						bankCode=sTemp;
						nyxUploadInsuranceListSchema.setBankCard(sTemp);
					}	
				}
				//电话
				sTemp=sheet.getCell(4, i).getContents();
				if(sTemp!=null&&!sTemp.equals(""))
				{
					nyxUploadInsuranceListSchema.setPhone(sTemp);
				}				

				//保额
				String sinsureNum = sheet.getCell(5, i).getContents();
				if (sinsureNum != null && !sinsureNum.equals("")) {
					System.err.println("sinsureNum:"+sinsureNum);
					Double d6 = Double.valueOf(sinsureNum.trim()).doubleValue();
					System.err.println("d6:"+d6);
					nyxUploadInsuranceListSchema.setAreaNumber(new BigDecimal(d6).doubleValue());
					totelInsurenumber=totelInsurenumber+d6;
				}
				nyxUploadInsuranceListSchema.setInsureNumber(new BigDecimal(1));
				// 地点
				String bAddress = sheet.getCell(6, i).getContents();
				if (bAddress != null && !"".equals(bAddress)) {
					if (bAddress.length() > 50) {
						errMessage.append("第"+(indexForTips)+"行地点" + htmlText(bAddress) + "过长，请检查！"+enterSymbol);
					} else {
						breedingAddr = bAddress;
						nyxUploadInsuranceListSchema.setBreedingAreaName(bAddress);
						nyxUploadInsuranceListSchema.setAtArea(bAddress);
					}
				} else {
					if (firstRow == i) {
						errMessage.append("首行地点不能为空，请检查！"+enterSymbol);
					} else {
						if(bDifPerson){
							errMessage.append("第"+(indexForTips)+"行地点为空，请检查！"+enterSymbol);
						}else{
							nyxUploadInsuranceListSchema.setBreedingAreaName(breedingAddr);
						}
						
					}
					// On an empty place AtArea is set to the empty cell content even for
					// continuation rows, while BreedingAreaName inherits the earlier place.
					nyxUploadInsuranceListSchema.setAtArea(bAddress);
				}
			
				sTemp=sheet.getCell(7, i).getContents();
				if(sTemp!=null&&!sTemp.equals(""))
				{
					nyxUploadInsuranceListSchema.setLitterArea(sTemp);
				}	
				//备注
				sTemp=sheet.getCell(11, i).getContents();
				if(sTemp!=null&&!"".equals(sTemp))
				{
					if(sTemp.length()>100)
					{
						errMessage.append("第"+(indexForTips)+"行备注 "+htmlText(sTemp)+" 过长，请检查！"+enterSymbol);						
					}else
					{
						nyxUploadInsuranceListSchema.setRemark(sTemp);
					}
				}
			
				nyxUploadInsuranceListSchema.setIndexCode(generateIndexCode(indexCode));
				nyxUploadInsuranceListSchema.setBreedingAreaCode(areaCode);
				nyxUploadInsuranceListSchema.setMulchType("1");
				indexCode++;
				nyxUploadInsuranceListSchema.setFcode(nyxUploadInsuranceListSchema.getFIdCard());
				bLNyxUploadInsuranceList.setArr(nyxUploadInsuranceListSchema);

			}
			request.setAttribute("totelInsurenumber", totelInsurenumber);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return errMessage;
	}	
	
}
