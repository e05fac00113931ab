package com.sylarix.nyx.pub;

import com.sylarix.nyx.blsvr.BLHouseEndorTemp;
import com.sylarix.nyx.blsvr.BLPlantingUpLoadInsuranceList;
import com.sylarix.nyx.blsvr.BLPolicyNoDeclareList;
import com.sylarix.nyx.schema.PlantingInsuranceListSchema;
import com.sylarix.nyx.schema.PlantingPolicyListSchema;
import com.sylarix.nyx.schema.PlantingUpLoadInsuranceListSchema;
import com.sylarix.nyx.schema.PolicyNoDeclareListSchema;
import java.io.FileInputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import jxl.Sheet;
import jxl.Workbook;

public class PubToolsForNyx {
	public BLPlantingUpLoadInsuranceList getExcelData(HttpServletRequest request,
			String rootPath,String strFileName) throws Exception {
		List arruploadexcel = new ArrayList();
		BLPlantingUpLoadInsuranceList blplantingUpLoadInsuranceList = new BLPlantingUpLoadInsuranceList();
		try {
			// The path is rootPath joined directly with the trimmed file name, so rootPath must
			// end with a separator. If the parse throws, close() is skipped and the stream stays
			// open.
			InputStream in = new FileInputStream(rootPath + strFileName.trim());
			blplantingUpLoadInsuranceList = uploadInsuranceExcel(request, in);
			in.close();
			return blplantingUpLoadInsuranceList;
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}
	
	
	public BLPolicyNoDeclareList getExcelDataDeclare(HttpServletRequest request,
			String rootPath,String strFileName) throws Exception {
		List arruploadexcel = new ArrayList();
		BLPolicyNoDeclareList blPolicyNoDeclareList = new BLPolicyNoDeclareList();
		try {
			InputStream in = new FileInputStream(rootPath + strFileName.trim());
			blPolicyNoDeclareList = uploadInsuranceExcelDeclare(request, in);
			in.close();
			return blPolicyNoDeclareList;
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}
	public BLPolicyNoDeclareList uploadInsuranceExcelDeclare(HttpServletRequest request,InputStream in)
	throws Exception {
      BLPolicyNoDeclareList blPolicyNoDeclareList = new BLPolicyNoDeclareList();
    try {
          // Only the first sheet is read. If reading throws, workbook.close() is skipped.
          Workbook workbook = Workbook.getWorkbook(in);
          Sheet sheet = workbook.getSheet(0);
          blPolicyNoDeclareList = readInsuranceExcel3Declare(request,sheet);
          workbook.close();
     
      return blPolicyNoDeclareList;
    } catch (Exception e) {
          e.printStackTrace();
          throw e;
        }
    }
	
	public BLPolicyNoDeclareList readInsuranceExcel3Declare(
		      HttpServletRequest request, Sheet sheet) throws Exception {
           BLPolicyNoDeclareList blPolicyNoDeclareList = new BLPolicyNoDeclareList();
           // One batch number for the whole sheet; the loop below stamps it on every row schema.
           String strTempBizNo = createTempBizNo();
         try {
          // As in readInsuranceExcel3, data rows start at index 5, and any row with a blank column
          // 0 is skipped.
          for (int i = 5; i < sheet.getRows(); i++) {
            String rowNum = sheet.getCell(0, i).getContents();
            if (rowNum == null || "".equals(rowNum.trim())) {
              continue;
            }
            PolicyNoDeclareListSchema policyNoDeclareListSchema = new PolicyNoDeclareListSchema();
            for (int j = 0; j < sheet.getColumns(); j++) {
              policyNoDeclareListSchema.setInusreListCode(strTempBizNo);
              switch (j) {
                case 1:
	                String policyNO = sheet.getCell(j, i).getContents().trim();
	                // The "总计：" total row or an empty cell leaves PolicyNo unset, but the schema
	                // is still added below.
	                if ("总计：".equals(policyNO) ||policyNO==null || policyNO.equals("")) {
	                  break;
	                }
                  policyNoDeclareListSchema.setPolicyNo(sheet.getCell(j, i).getContents().trim());
                  break;
                case 2:
                  String riskCode = sheet.getCell(j, i).getContents();
                  if(riskCode!=null && !riskCode.equals("")){
                    policyNoDeclareListSchema.setRiskCode(sheet.getCell(j, i).getContents());
                  }
                  break;
                case 3:
                  String areaCode = sheet.getCell(j, i).getContents();
                  if(areaCode!=null && !areaCode.equals("")){
                    policyNoDeclareListSchema.setAreaCode(areaCode);
                  }
              }
            }
            blPolicyNoDeclareList.setArr(policyNoDeclareListSchema);
          }
          // Saves once after all rows are read. An exception in any row means nothing is saved.
          blPolicyNoDeclareList.save();
          return blPolicyNoDeclareList;
        }
        catch (Exception e) {
          e.printStackTrace();
          throw e;
        }
    }
	
	
	public BLPlantingUpLoadInsuranceList getExcelDataFor3148(HttpServletRequest request,
			String rootPath,String strFileName) throws Exception {
		List arruploadexcel = new ArrayList();
		BLPlantingUpLoadInsuranceList blplantingUpLoadInsuranceList = new BLPlantingUpLoadInsuranceList();
		try {
			InputStream in = new FileInputStream(rootPath + strFileName.trim());
			blplantingUpLoadInsuranceList = uploadInsuranceExcelFor3148(request, in);
			in.close();
			return blplantingUpLoadInsuranceList;
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}
	public BLPlantingUpLoadInsuranceList getExcelDataFor3132(HttpServletRequest request,
			String rootPath,String strFileName) throws Exception {
		List arruploadexcel = new ArrayList();
		BLPlantingUpLoadInsuranceList blplantingUpLoadInsuranceList = new BLPlantingUpLoadInsuranceList();
		try {
			InputStream in = new FileInputStream(rootPath + strFileName.trim());
			blplantingUpLoadInsuranceList = uploadInsuranceExcelFor3132(request, in);
			in.close();
			return blplantingUpLoadInsuranceList;
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}
	
	public BLPlantingUpLoadInsuranceList getExcelDataFor3174(HttpServletRequest request,
			String rootPath,String strFileName) throws Exception {
		List arruploadexcel = new ArrayList();
		BLPlantingUpLoadInsuranceList blplantingUpLoadInsuranceList = new BLPlantingUpLoadInsuranceList();
		try {
			InputStream in = new FileInputStream(rootPath + strFileName.trim());
			blplantingUpLoadInsuranceList = uploadInsuranceExcelFor3174(request, in);
			in.close();
			return blplantingUpLoadInsuranceList;
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}
	
	public BLHouseEndorTemp getExcelDataFor0310(HttpServletRequest request,
			String rootPath,String strFileName) throws Exception {
		List arruploadexcel = new ArrayList();
		BLHouseEndorTemp bLHouseEndorTemp = new BLHouseEndorTemp();
		try {
			InputStream in = new FileInputStream(rootPath + strFileName.trim());
			bLHouseEndorTemp = uploadInsuranceExcelFor0310(request, in);
			in.close();
			return bLHouseEndorTemp;
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}
	
	public BLPlantingUpLoadInsuranceList getExcelDataFor3150(HttpServletRequest request,
			String rootPath,String strFileName) throws Exception {
		List arruploadexcel = new ArrayList();
		BLPlantingUpLoadInsuranceList blplantingUpLoadInsuranceList = new BLPlantingUpLoadInsuranceList();
		try {
			InputStream in = new FileInputStream(rootPath + strFileName.trim());
			blplantingUpLoadInsuranceList = uploadInsuranceExcelFor3150(request, in);
			in.close();
			return blplantingUpLoadInsuranceList;
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}
	 
	
	public BLPlantingUpLoadInsuranceList uploadInsuranceExcel(HttpServletRequest request,InputStream in)
	    throws Exception {
          BLPlantingUpLoadInsuranceList blplantingUpLoadInsuranceList = new BLPlantingUpLoadInsuranceList();
        try {
            Workbook workbook = Workbook.getWorkbook(in);
            Sheet sheet = workbook.getSheet(0);
            blplantingUpLoadInsuranceList = readInsuranceExcel3(request,sheet);
            workbook.close();
       
        return blplantingUpLoadInsuranceList;
      } catch (Exception e) {
            e.printStackTrace();
            throw e;
          }
     }
    
    public BLPlantingUpLoadInsuranceList uploadInsuranceExcelFor3148(HttpServletRequest request,InputStream in)
    throws Exception {
      BLPlantingUpLoadInsuranceList blplantingUpLoadInsuranceList = new BLPlantingUpLoadInsuranceList();
    try {
          Workbook workbook = Workbook.getWorkbook(in);
          Sheet sheet = workbook.getSheet(0);
          blplantingUpLoadInsuranceList = readInsuranceExcel3For3148(request,sheet);
          workbook.close();
     
      return blplantingUpLoadInsuranceList;
    } catch (Exception e) {
          e.printStackTrace();
          throw e;
        }
    }
    public BLPlantingUpLoadInsuranceList uploadInsuranceExcelFor3132(HttpServletRequest request,InputStream in)
    throws Exception {
      BLPlantingUpLoadInsuranceList blplantingUpLoadInsuranceList = new BLPlantingUpLoadInsuranceList();
    try {
          Workbook workbook = Workbook.getWorkbook(in);
          Sheet sheet = workbook.getSheet(0);
          blplantingUpLoadInsuranceList = readInsuranceExcel3For3132(request,sheet);
          workbook.close();
     
      return blplantingUpLoadInsuranceList;
    } catch (Exception e) {
          e.printStackTrace();
          throw e;
        }
    }
    
    public BLPlantingUpLoadInsuranceList uploadInsuranceExcelFor3174(HttpServletRequest request,InputStream in)
    throws Exception {
      BLPlantingUpLoadInsuranceList blplantingUpLoadInsuranceList = new BLPlantingUpLoadInsuranceList();
    try {
          Workbook workbook = Workbook.getWorkbook(in);
          Sheet sheet = workbook.getSheet(0);
          blplantingUpLoadInsuranceList = readInsuranceExcel3For3174(request,sheet);
          workbook.close();
     
      return blplantingUpLoadInsuranceList;
    } catch (Exception e) {
          e.printStackTrace();
          throw e;
        }
    }
    
    public BLHouseEndorTemp uploadInsuranceExcelFor0310(HttpServletRequest request,InputStream in)
    throws Exception {
      BLHouseEndorTemp bLHouseEndorTemp = new BLHouseEndorTemp();
    try {
          Workbook workbook = Workbook.getWorkbook(in);
          Sheet sheet = workbook.getSheet(0);
          bLHouseEndorTemp = readInsuranceExcel3For0310(request,sheet);
          workbook.close();
     
      return bLHouseEndorTemp;
    } catch (Exception e) {
          e.printStackTrace();
          throw e;
        }
    }
    
    public BLPlantingUpLoadInsuranceList uploadInsuranceExcelFor3150(HttpServletRequest request,InputStream in)
    throws Exception {
      BLPlantingUpLoadInsuranceList blplantingUpLoadInsuranceList = new BLPlantingUpLoadInsuranceList();
    try {
          Workbook workbook = Workbook.getWorkbook(in);
          Sheet sheet = workbook.getSheet(0);
          blplantingUpLoadInsuranceList = readInsuranceExcel3For3150(request,sheet);
          workbook.close();
     
      return blplantingUpLoadInsuranceList;
    } catch (Exception e) {
          e.printStackTrace();
          throw e;
        }
    }
    
    public BLPlantingUpLoadInsuranceList readInsuranceExcel3(
            HttpServletRequest request, Sheet sheet) throws Exception {
          BLPlantingUpLoadInsuranceList blplantingUpLoadInsuranceList = new BLPlantingUpLoadInsuranceList();
          Double dmoney = 0.00;
          Date receivedate = new Date();
          String insureListCode = "310734080201011110201318";
          String strTempBizNo = createTempBizNo();
          Date myDate = new Date();
          String pioDate = new SimpleDateFormat("yyyy-MM-dd").format(myDate);
          int in = 0;
          BigDecimal bigMoney = new BigDecimal(0);
        try {
            // Data starts at index 5, so the first five rows are taken as the sheet header. The
            // counter in only counts rows visited, blank ones included.
            for (int i = 5; i < sheet.getRows(); i++) {
              in ++;
              String rowNum = sheet.getCell(0, i).getContents();//序号
              if (rowNum == null || "".equals(rowNum.trim())) {
                continue;
              }
              // plantingPolicyListSchema is filled with a fixed list code but never added to the
              // result. Only iPlantingUpLoadInsuranceListSchema reaches the list.
              PlantingPolicyListSchema plantingPolicyListSchema = new PlantingPolicyListSchema();
              PlantingInsuranceListSchema plantingInsuranceListSchema = new PlantingInsuranceListSchema();
              PlantingUpLoadInsuranceListSchema iPlantingUpLoadInsuranceListSchema = new PlantingUpLoadInsuranceListSchema();
              String fCode = sheet.getCell(1, i).getContents().trim();
              plantingPolicyListSchema.setFCode(fCode);
              plantingPolicyListSchema.setInusreListCode(insureListCode.trim());
              if(plantingPolicyListSchema!=null){
              for (int j = 0; j < sheet.getColumns(); j++) {//逐列读取
                // Every schema built from one sheet shares the same temporary batch number from
                // createTempBizNo, so the saved rows can be found again as one upload.
                iPlantingUpLoadInsuranceListSchema.setInusreListCode(strTempBizNo);
                iPlantingUpLoadInsuranceListSchema.setOperateDate(pioDate);
                // Only the columns listed below are read. Column 8, column 10 and anything from 13
                // on are ignored, even when the sheet has them.
                switch (j) {
                  case 1://农户代码
                    String fcode = sheet.getCell(j, i).getContents().trim();
                    // getContents().trim() has already run, so a null cell would fail before the
                    // null test. The "总计：" total row and blank codes leave FCode unset, but the
                    // row is still added to the list.
                    if ("总计：".equals(fcode)||fcode==null || fcode.equals("")) {
                      break;
                    }
                    iPlantingUpLoadInsuranceListSchema.setFCode(sheet.getCell(j, i).getContents().trim());
                    break;
                  case 2://队名称
                    String teamname = sheet.getCell(j, i).getContents();
                    if(teamname!=null && !teamname.equals("")){
                      iPlantingUpLoadInsuranceListSchema.setTeamName(sheet.getCell(j, i).getContents());
                    }
                    break;
                  case 3://户主姓名
                    String fname = sheet.getCell(j, i).getContents();
                    if(fname!=null && !fname.equals("")){
                      iPlantingUpLoadInsuranceListSchema.setFName(fname);
                    }
                    break;
                  case 4://身份证号码
                    String fidCard = sheet.getCell(j, i).getContents();
                    if(fidCard!=null && !fidCard.equals("")){
                      iPlantingUpLoadInsuranceListSchema.setFidCard(sheet.getCell(j, i).getContents());
                    }
                    break;
                  case 5://直补卡号，为空时记为0
                    String zhibuka = sheet.getCell(j, i).getContents();
                    // "".equals is tested first, so a null is not rejected by that test; it falls
                    // through the && to the else branch. Blank cells store "0".
                    if(!"".equals(zhibuka) && zhibuka!=null){
                      iPlantingUpLoadInsuranceListSchema.setZhiBuKa(zhibuka);
                    }else{
                        iPlantingUpLoadInsuranceListSchema.setZhiBuKa("0");
                    }
                    break;
                  case 6:  //电话
                    String sphone = sheet.getCell(j, i).getContents();
                    String riskCode = (String) request.getSession().getAttribute("RiskCode");
                    //险种编码如果是3107,3108,3114,3126走电话必填验证,否则电话非必填
                    if("3107,3108,3114,3126".indexOf(riskCode)>-1){
                        if(sphone!=null && !sphone.equals("")){
                        	// Either check may pass. An 11-character value starting with "1"
                        	// counts as a mobile number; anything else made only of digits and
                        	// hyphens that does not start with "1" counts as a landline. A value
                        	// such as "12345" fails both and rejects the upload.
                        	if(new PubToolsForNyx().isMobileNumber(sphone.trim()) || new PubToolsForNyx().isPhone(sphone.trim())){
                            	iPlantingUpLoadInsuranceListSchema.setPhone(sphone.trim());
                            }else{
                            	throw new Exception("号码录入不合规范！");
                            }
                        }else{
                      	  throw new Exception("请检查清单是否录入电话号码！"); 
                        }
                    }else{
                    	 if(sphone!=null && !sphone.equals("")){
                             iPlantingUpLoadInsuranceListSchema.setPhone(sphone.trim());
                         }
                    }
                    break;
                  case 7://税务面积
                    String sTaxArea = sheet.getCell(j, i).getContents();
                    if(sTaxArea!=null && !sTaxArea.equals("")){
                        System.err.println("J:" + j);
                        System.err.println("I:" + i);
                        System.err.println("sTaxArea:" + sTaxArea);
                        Double d = Double.valueOf(sTaxArea).doubleValue();
                        // new BigDecimal(double) carries the binary error of the double. Dividing
                        // by ONE at scale 3 with HALF_UP rounds it back to three places, so
                        // "12.3456" is stored as 12.346. A non-numeric cell throws
                        // NumberFormatException, which aborts the whole sheet.
                        iPlantingUpLoadInsuranceListSchema.setTaxArea(new BigDecimal(d.doubleValue()).divide(BigDecimal.ONE,3,BigDecimal.ROUND_HALF_UP));
                      }else{
                        iPlantingUpLoadInsuranceListSchema.setTaxArea(new BigDecimal(0));
                      }
                    break;
                  case 9://承保面积，为空时取税务面积
                    String sArea2 = sheet.getCell(j, i).getContents();
                    if(sArea2!=null && !sArea2.equals("")){
                        Double d = Double.valueOf(sheet.getCell(j, i).getContents()).doubleValue();
                        iPlantingUpLoadInsuranceListSchema.setInsureArea(new BigDecimal(d.doubleValue()).divide(BigDecimal.ONE,3,BigDecimal.ROUND_HALF_UP));
                    }else{
                      // This runs only when column 9 is blank. Column 7 always sets TaxArea first,
                      // to 0 if it is blank, so InsureArea inherits that value, for example 12.346
                      // or 0. The equals("") test compares a BigDecimal with a String, so it is
                      // always false and the negation always passes.
                      if(iPlantingUpLoadInsuranceListSchema.getTaxArea()!=null && !iPlantingUpLoadInsuranceListSchema.getTaxArea().equals("")){
                        iPlantingUpLoadInsuranceListSchema.setInsureArea(iPlantingUpLoadInsuranceListSchema.getTaxArea());
                      }
                    }                    
                    break;
                  case 11://来源，为空时记为0
                    // trim() runs before the null test, so only a non-null cell reaches it. A
                    // blank source is stored as "0".
                    String fieldSource = sheet.getCell(j, i).getContents().trim();
                    if(fieldSource!=null && !fieldSource.equals("")){
                        iPlantingUpLoadInsuranceListSchema.setFieldSource(fieldSource);
                      }else{
                        iPlantingUpLoadInsuranceListSchema.setFieldSource("0");
                      }
                    break;
                  case 12://备注
                    String remark = sheet.getCell(j, i).getContents();
                    if(remark!=null && !remark.equals("")){
                        iPlantingUpLoadInsuranceListSchema.setRemark(remark);
                      }                 
                    break;
                }
              }
           }
            // The schema is added for every row whose column 0 is non-empty, including rows where
            // a column was skipped. Rows with a blank column 0 are never added.
            blplantingUpLoadInsuranceList.setArr(iPlantingUpLoadInsuranceListSchema);
              
          }
          // save() runs only after every row has parsed. Any exception thrown earlier, such as a
          // bad phone number or a bad area, means nothing from this sheet is saved.
          blplantingUpLoadInsuranceList.save();            
           return blplantingUpLoadInsuranceList;
         }

         catch (Exception e) {
           e.printStackTrace();
           throw e;
         }
    }
    
   
    
	public boolean isMobileNumber(String mobileNumber){
        
        // null, empty and whitespace-only values are rejected. Other values are not trimmed here,
        // so callers pass trimmed text.
        if((mobileNumber==null) || ("".equals(mobileNumber.trim()))){
        		return false;
        	}
        
        // Only the length and the first character are checked. Other characters are not checked to
        // be digits.
        if ( mobileNumber.length() == 11 && mobileNumber.startsWith("1") ) {
        
                     return true;
            } else {
                     return false;
                 }
        
            }
    
    public boolean isPhone(String mobileNumber){
        
        if((mobileNumber==null) || ("".equals(mobileNumber.trim()))){
        		return false;
        	}
        
        // Digits and hyphens only. A leading "1" is excluded so mobile numbers are not counted
        // here.
        if ( mobileNumber.matches("[0-9-]+") && !mobileNumber.startsWith("1")) {
        
                     return true;
            } else {
                     return false;
                 }
        
            }
   
}
