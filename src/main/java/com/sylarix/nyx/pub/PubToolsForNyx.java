/*
 * Imports insurance lists from uploaded Excel workbooks, read through jxl, and validates
 * planting-insurance records before import. Most planting paths run the same chain. An entry
 * method resolves the uploaded file under a root directory. An upload method opens the workbook
 * and takes its first sheet. A read method walks the data rows from a fixed start row, builds one
 * schema per row, adds it to a BL list with setArr, and then calls save(). The herd, planting-herd
 * and ZH03 readers instead collect row problems as HTML joined by <br/>, do not call save(), and
 * delete the uploaded file afterwards. The check methods apply area, phone and name rules by
 * organisation prefix and risk code, and return the last failing reason or an empty string.
 */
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
import com.sylarix.nyx.schema.HouseEndorTempSchema;
import com.sylarix.nyx.blsvr.BLPlanting31UpLoadInsuranceList;
import com.sylarix.nyx.schema.Planting31UpLoadInsuranceListSchema;
import java.io.File;
import java.io.IOException;
import com.sylarix.nyx.blsvr.BLBasicInfos;
import com.sylarix.prpall.pubfun.ComCodeTools;
import com.sylarix.utility.SysConfig;
import com.sylarix.nyx.blsvr.BLHerdInsuranceListTemp;
import com.sylarix.nyx.schema.HerdInsuranceListTempSchema;
import java.util.HashMap;
import com.sylarix.nyx.blsvr.BLNyxUploadInsuranceList;
import com.sylarix.nyx.schema.NyxUploadInsuranceListSchema;
import jxl.read.biff.BiffException;
import com.sylarix.utility.database.DbPool;
import java.sql.ResultSet;
import com.sylarix.nyx.blsvr.BLZH03InsuranceListTemp;
import com.sylarix.nyx.schema.ZH03InsuranceListTempSchema;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The class declares no fields, so each method depends only on its arguments, the request and
 * session, and the files and database it touches. The phone checks inside the readers simply
 * create a fresh instance with new PubToolsForNyx() for each call.
 */
public class PubToolsForNyx {
	/**
	 * Opens the uploaded file through resolveUploadFile, so a name that leads outside the root
	 * directory fails with an IOException before any workbook is read. The stream then goes to
	 * uploadInsuranceExcel, which applies the generic planting template. Every exception is
	 * printed and rethrown unchanged to the caller.
	 */
	public BLPlantingUpLoadInsuranceList getExcelData(HttpServletRequest request,
			String rootPath,String strFileName) throws Exception {
		List arruploadexcel = new ArrayList();
		BLPlantingUpLoadInsuranceList blplantingUpLoadInsuranceList = new BLPlantingUpLoadInsuranceList();
		try {
			// strFileName is trimmed before it is joined to the root, so a name padded with spaces
			// still finds the file, while a null name throws NullPointerException here.
			InputStream in = new FileInputStream(resolveUploadFile(rootPath, strFileName.trim()));
			blplantingUpLoadInsuranceList = uploadInsuranceExcel(request, in);
			in.close();
			return blplantingUpLoadInsuranceList;
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}
	
	
	/**
	 * Resolves and opens the file the same way as getExcelData, but parses it with the
	 * policy-number declaration template and returns a BLPolicyNoDeclareList instead of a planting
	 * list.
	 */
	public BLPolicyNoDeclareList getExcelDataDeclare(HttpServletRequest request,
			String rootPath,String strFileName) throws Exception {
		List arruploadexcel = new ArrayList();
		BLPolicyNoDeclareList blPolicyNoDeclareList = new BLPolicyNoDeclareList();
		try {
			InputStream in = new FileInputStream(resolveUploadFile(rootPath, strFileName.trim()));
			blPolicyNoDeclareList = uploadInsuranceExcelDeclare(request, in);
			in.close();
			return blPolicyNoDeclareList;
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}
	/**
	 * Only the first sheet of the workbook is read and any other sheets are ignored. The workbook
	 * is closed only after readInsuranceExcel3Declare has already called save(), so a failure in
	 * close() surfaces after the rows have been handed to save().
	 */
	public BLPolicyNoDeclareList uploadInsuranceExcelDeclare(HttpServletRequest request,InputStream in)
	throws Exception {
      BLPolicyNoDeclareList blPolicyNoDeclareList = new BLPolicyNoDeclareList();
    try {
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
	
	/**
	 * Reads rows from index 5, the sixth spreadsheet row, to the end of the sheet, and skips any
	 * row whose column 0 is blank after trimming. Columns 1, 2 and 3 fill the policy number, risk
	 * code and area code. Every row of one call shares the temporary code from createTempBizNo,
	 * and that shared code is what ties the saved rows together as one batch.
	 */
	public BLPolicyNoDeclareList readInsuranceExcel3Declare(
		      HttpServletRequest request, Sheet sheet) throws Exception {
           BLPolicyNoDeclareList blPolicyNoDeclareList = new BLPolicyNoDeclareList();
           // Generated once per call, before the row loop starts, so that every row from this
           // upload carries exactly the same code.
           String strTempBizNo = createTempBizNo();
         try {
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
	                // A footer cell reading 总计： (Total:) or an empty cell leaves PolicyNo unset.
	                // The row is still added to the list below, because its column 0 was not
	                // blank.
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
            // Each kept row is added even if none of its columns set a value.
            blPolicyNoDeclareList.setArr(policyNoDeclareListSchema);
          }
          // save() runs once, after all rows are collected. An exception raised by any row stops
          // the loop early, so save() is never reached for that upload.
          blPolicyNoDeclareList.save();
          return blPolicyNoDeclareList;
        }
        catch (Exception e) {
          e.printStackTrace();
          throw e;
        }
    }
	
	
	/**
	 * Entry point for the 3148 template. It resolves the file exactly as getExcelData does, then
	 * parses it through uploadInsuranceExcelFor3148 and readInsuranceExcel3For3148.
	 */
	public BLPlantingUpLoadInsuranceList getExcelDataFor3148(HttpServletRequest request,
			String rootPath,String strFileName) throws Exception {
		List arruploadexcel = new ArrayList();
		BLPlantingUpLoadInsuranceList blplantingUpLoadInsuranceList = new BLPlantingUpLoadInsuranceList();
		try {
			InputStream in = new FileInputStream(resolveUploadFile(rootPath, strFileName.trim()));
			blplantingUpLoadInsuranceList = uploadInsuranceExcelFor3148(request, in);
			in.close();
			return blplantingUpLoadInsuranceList;
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}
	/**
	 * Entry point for the 3132 template. It follows the same chain as the 3148 entry but ends in
	 * readInsuranceExcel3For3132.
	 */
	public BLPlantingUpLoadInsuranceList getExcelDataFor3132(HttpServletRequest request,
			String rootPath,String strFileName) throws Exception {
		List arruploadexcel = new ArrayList();
		BLPlantingUpLoadInsuranceList blplantingUpLoadInsuranceList = new BLPlantingUpLoadInsuranceList();
		try {
			InputStream in = new FileInputStream(resolveUploadFile(rootPath, strFileName.trim()));
			blplantingUpLoadInsuranceList = uploadInsuranceExcelFor3132(request, in);
			in.close();
			return blplantingUpLoadInsuranceList;
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}
	
	/**
	 * Entry point for the 3174 template. Its reader can reject the whole upload when a phone
	 * number is missing or malformed under the strict rule.
	 */
	public BLPlantingUpLoadInsuranceList getExcelDataFor3174(HttpServletRequest request,
			String rootPath,String strFileName) throws Exception {
		List arruploadexcel = new ArrayList();
		BLPlantingUpLoadInsuranceList blplantingUpLoadInsuranceList = new BLPlantingUpLoadInsuranceList();
		try {
			InputStream in = new FileInputStream(resolveUploadFile(rootPath, strFileName.trim()));
			blplantingUpLoadInsuranceList = uploadInsuranceExcelFor3174(request, in);
			in.close();
			return blplantingUpLoadInsuranceList;
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}
	
	/**
	 * Entry point for the house endorsement template. It returns a BLHouseEndorTemp filled by
	 * readInsuranceExcel3For0310 instead of a planting list.
	 */
	public BLHouseEndorTemp getExcelDataFor0310(HttpServletRequest request,
			String rootPath,String strFileName) throws Exception {
		List arruploadexcel = new ArrayList();
		BLHouseEndorTemp bLHouseEndorTemp = new BLHouseEndorTemp();
		try {
			InputStream in = new FileInputStream(resolveUploadFile(rootPath, strFileName.trim()));
			bLHouseEndorTemp = uploadInsuranceExcelFor0310(request, in);
			in.close();
			return bLHouseEndorTemp;
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}
	
	/**
	 * Entry point for the 3150 template, which is parsed by readInsuranceExcel3For3150.
	 */
	public BLPlantingUpLoadInsuranceList getExcelDataFor3150(HttpServletRequest request,
			String rootPath,String strFileName) throws Exception {
		List arruploadexcel = new ArrayList();
		BLPlantingUpLoadInsuranceList blplantingUpLoadInsuranceList = new BLPlantingUpLoadInsuranceList();
		try {
			InputStream in = new FileInputStream(resolveUploadFile(rootPath, strFileName.trim()));
			blplantingUpLoadInsuranceList = uploadInsuranceExcelFor3150(request, in);
			in.close();
			return blplantingUpLoadInsuranceList;
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}
	 
	
	/**
	 * Workbook.getWorkbook accepts only the binary .xls format read by jxl. A file in any other
	 * format throws there, and the exception is printed and rethrown to the entry method.
	 */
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
    
    /**
     * Reads only the first sheet, delegates all row handling to readInsuranceExcel3For3148, and
     * closes the workbook after that reader returns.
     */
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
    /**
     * Same wrapper shape as uploadInsuranceExcelFor3148, but it delegates to the 3132 reader.
     */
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
    
    /**
     * Same wrapper shape, delegating to the 3174 reader. That reader throws on a bad phone number
     * only when the strict session conditions hold.
     */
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
    
    /**
     * Same wrapper shape, delegating to the house endorsement reader and returning its
     * BLHouseEndorTemp.
     */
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
    
    /**
     * Same wrapper shape, delegating to the 3150 reader.
     */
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
    
    /**
     * Reads the generic planting template. Data starts at row index 5, and a blank column 0 skips
     * the row. Each kept row becomes one PlantingUpLoadInsuranceListSchema tagged with this call's
     * temporary code and today's date. Columns are visited left to right, and the insured-area
     * fallback in column 9 depends on that order. Columns 0, 8 and 10, and any column past 12, are
     * not copied into the schema.
     */
    public BLPlantingUpLoadInsuranceList readInsuranceExcel3(
            HttpServletRequest request, Sheet sheet) throws Exception {
          BLPlantingUpLoadInsuranceList blplantingUpLoadInsuranceList = new BLPlantingUpLoadInsuranceList();
          Double dmoney = 0.00;
          Date receivedate = new Date();
          String insureListCode = "310734080201011110201318";
          String strTempBizNo = createTempBizNo();
          Date myDate = new Date();
          // The date is formatted once as yyyy-MM-dd, so every row of one upload gets the same day
          // even if the import runs past midnight.
          String pioDate = new SimpleDateFormat("yyyy-MM-dd").format(myDate);
          int in = 0;
          BigDecimal bigMoney = new BigDecimal(0);
        try {
            for (int i = 5; i < sheet.getRows(); i++) {
              in ++;
              String rowNum = sheet.getCell(0, i).getContents();//序号
              if (rowNum == null || "".equals(rowNum.trim())) {
                continue;
              }
              PlantingPolicyListSchema plantingPolicyListSchema = new PlantingPolicyListSchema();
              PlantingInsuranceListSchema plantingInsuranceListSchema = new PlantingInsuranceListSchema();
              PlantingUpLoadInsuranceListSchema iPlantingUpLoadInsuranceListSchema = new PlantingUpLoadInsuranceListSchema();
              String fCode = sheet.getCell(1, i).getContents().trim();
              plantingPolicyListSchema.setFCode(fCode);
              plantingPolicyListSchema.setInusreListCode(insureListCode.trim());
              if(plantingPolicyListSchema!=null){
              for (int j = 0; j < sheet.getColumns(); j++) {//逐列读取
                iPlantingUpLoadInsuranceListSchema.setInusreListCode(strTempBizNo);
                iPlantingUpLoadInsuranceListSchema.setOperateDate(pioDate);
                switch (j) {
                  case 1://农户代码
                    String fcode = sheet.getCell(j, i).getContents().trim();
                    // A footer cell reading 总计： (Total:) or an empty cell leaves FCode unset. The
                    // row is still appended, because its column 0 held a value.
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
                    // A blank card number is stored as 0 rather than left empty, so ZhiBuKa always
                    // holds a value for rows that reach this column.
                    if(!"".equals(zhibuka) && zhibuka!=null){
                      iPlantingUpLoadInsuranceListSchema.setZhiBuKa(zhibuka);
                    }else{
                        iPlantingUpLoadInsuranceListSchema.setZhiBuKa("0");
                    }
                    break;
                  case 6:  //电话
                    String sphone = sheet.getCell(j, i).getContents();
                    // RiskCode is read from the session again for every row. It must already be
                    // set before the upload starts.
                    String riskCode = (String) request.getSession().getAttribute("RiskCode");
                    //险种编码如果是3107,3108,3114,3126走电话必填验证,否则电话非必填
                    if("3107,3108,3114,3126".indexOf(riskCode)>-1){
                        if(sphone!=null && !sphone.equals("")){
                        	// The number passes if isMobileNumber or isPhone accepts the trimmed
                        	// text, for example 13800000000 as a mobile number or 0551-1234567 as
                        	// a landline. Either exception below ends the whole upload before
                        	// save() is reached, so no rows from this sheet are saved.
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
                        // Writes the column, row index and raw value to standard error for every
                        // non-empty tax area.
                        System.err.println("J:" + j);
                        System.err.println("I:" + i);
                        System.err.println("sTaxArea:" + sTaxArea);
                        // Double.valueOf throws NumberFormatException on text such as 12亩, which
                        // aborts the upload. Valid values are rounded half-up to three decimals,
                        // so 12.34567 becomes 12.346.
                        Double d = Double.valueOf(sTaxArea).doubleValue();
                        iPlantingUpLoadInsuranceListSchema.setTaxArea(new BigDecimal(d.doubleValue()).divide(BigDecimal.ONE,3,BigDecimal.ROUND_HALF_UP));
                      }else{
                        iPlantingUpLoadInsuranceListSchema.setTaxArea(new BigDecimal(0));
                      }
                    break;
                  case 9://承保面积，为空时取税务面积
                    String sArea2 = sheet.getCell(j, i).getContents();
                    // Column 9 is read after column 7. An empty insured area therefore takes the
                    // tax area already set on this row, which is 0 when column 7 was also empty.
                    if(sArea2!=null && !sArea2.equals("")){
                        Double d = Double.valueOf(sheet.getCell(j, i).getContents()).doubleValue();
                        iPlantingUpLoadInsuranceListSchema.setInsureArea(new BigDecimal(d.doubleValue()).divide(BigDecimal.ONE,3,BigDecimal.ROUND_HALF_UP));
                    }else{
                      if(iPlantingUpLoadInsuranceListSchema.getTaxArea()!=null && !iPlantingUpLoadInsuranceListSchema.getTaxArea().equals("")){
                        iPlantingUpLoadInsuranceListSchema.setInsureArea(iPlantingUpLoadInsuranceListSchema.getTaxArea());
                      }
                    }                    
                    break;
                  case 11://来源，为空时记为0
                    String fieldSource = sheet.getCell(j, i).getContents().trim();
                    // A blank source becomes 0. checkForReplace treats both empty and 0 as an
                    // unknown land source, so such a row is open to its insurable-area ratio
                    // check.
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
            // The row is added even when no column set a value, provided column 0 held something.
            blplantingUpLoadInsuranceList.setArr(iPlantingUpLoadInsuranceListSchema);
              
          }
          // save() is reached only if every row parsed. A thrown validation error discards all the
          // collected rows.
          blplantingUpLoadInsuranceList.save();            
           return blplantingUpLoadInsuranceList;
         }

         catch (Exception e) {
           e.printStackTrace();
           throw e;
         }
    }
    
   
    
	/**
	 * Returns false for null or for blank text after trimming. Otherwise only the length and the
	 * first character are tested, so 13800000000 passes while 0551123456 does not. The text is not
	 * trimmed before the test, so callers pass a trimmed value.
	 */
	public boolean isMobileNumber(String mobileNumber){
        
        if((mobileNumber==null) || ("".equals(mobileNumber.trim()))){
        		return false;
        	}
        
        if ( mobileNumber.length() == 11 && mobileNumber.startsWith("1") ) {
        
                     return true;
            } else {
                     return false;
                 }
        
            }
    
    /**
     * Accepts text made only of digits and hyphens that does not start with 1, such as
     * 0551-1234567. Combined with isMobileNumber, any non-empty digit-and-hyphen string is
     * accepted unless it starts with 1 and is not exactly 11 characters long.
     */
    public boolean isPhone(String mobileNumber){
        
        if((mobileNumber==null) || ("".equals(mobileNumber.trim()))){
        		return false;
        	}
        
        if ( mobileNumber.matches("[0-9-]+") && !mobileNumber.startsWith("1")) {
        
                     return true;
            } else {
                     return false;
                 }
        
            }
   

    /**
     * Reads the 3148 layout from row index 5. The columns are: 1 name, 2 ID card, also used as
     * FCode, 3 card number, 4 phone, 5 area, 6 AtArea, 7 LittleAreaName, and 11 remark. A single
     * area value feeds both InsureArea and TaxArea. The phone is stored without validation.
     */
    public BLPlantingUpLoadInsuranceList readInsuranceExcel3For3148(HttpServletRequest request, Sheet sheet)
            throws Exception {
        BLPlantingUpLoadInsuranceList blPlantingUpLoadInsuranceList = new BLPlantingUpLoadInsuranceList();
        Double d = 0.0;
        Date date = new Date();

        String insureListCode = "310734080201011110201318";

        // 生成临时单号
        String strTempBizNo = createTempBizNo();

        // 上传批次的当前日期
        Date currentDate = new Date();
        // Formatted once, so every row of this upload carries the same operate date.
        String pioDate = new SimpleDateFormat("yyyy-MM-dd").format(currentDate);

        int rowCount = 0;
        BigDecimal sa = new BigDecimal(0);
        try {
            for (int i = 5; i < sheet.getRows(); i++) {
                //   校验是否为空
                rowCount++;
                String No = sheet.getCell(0, i).getContents();
                // trim() makes a cell that holds only spaces count as blank, so that row is
                // skipped.
                if (No == null || "".equals(No.trim())) {
                    continue;
                }

                PlantingPolicyListSchema plantingPolicyListSchema = new PlantingPolicyListSchema();
                PlantingInsuranceListSchema plantingInsuranceListSchema = new PlantingInsuranceListSchema();
                PlantingUpLoadInsuranceListSchema iPlantingUpLoadInsuranceListSchema =
                        new PlantingUpLoadInsuranceListSchema();

                String fCode = sheet.getCell(2, i).getContents().trim();
                plantingPolicyListSchema.setFCode(fCode);
                plantingPolicyListSchema.setInusreListCode(insureListCode.trim());

                if (plantingPolicyListSchema != null) {

                    for (int j = 0; j < sheet.getColumns(); j++) {
                        iPlantingUpLoadInsuranceListSchema.setInusreListCode(strTempBizNo);
                        iPlantingUpLoadInsuranceListSchema.setOperateDate(pioDate);
                        switch (j) {
                            case 1: {
                                String fname = sheet.getCell(j, i).getContents();
                                if (fname == null || fname.equals("")) {
                                } else {
                                    iPlantingUpLoadInsuranceListSchema.setFName(fname);
                                }
                                break;
                            }
                            case 2: {
                                String fidcard = sheet.getCell(j, i).getContents();
                                if (fidcard == null || fidcard.equals("")) {
                                } else {
                                    iPlantingUpLoadInsuranceListSchema.setFidCard(sheet.getCell(j, i).getContents());
                                    // In this layout the ID card doubles as the farmer code. A row
                                    // with an empty column 2 therefore has neither FidCard nor
                                    // FCode.
                                    iPlantingUpLoadInsuranceListSchema.setFCode(sheet.getCell(j, i).getContents());
                                }
                                break;
                            }

                            // 录入直补卡，为空时记为"0"
                            case 3: {
                                String zhibuka = sheet.getCell(j, i).getContents();
                                if (!"".equals(zhibuka) && zhibuka != null) {
                                    iPlantingUpLoadInsuranceListSchema.setZhiBuKa(zhibuka);
                                } else {
                                    iPlantingUpLoadInsuranceListSchema.setZhiBuKa("0");
                                }
                                break;
                            }
                            case 4: {
                                String sphone = sheet.getCell(j, i).getContents();
                                if (sphone == null || sphone.equals("")) {
                                } else {
                                    iPlantingUpLoadInsuranceListSchema.setPhone(sphone);
                                }
                                break;
                            }
                            case 5: {
                                String sArea = sheet.getCell(j, i).getContents();
                                if (sArea == null || sArea.equals("")) {
                                    // An empty area sets both areas to zero. checkForReplace
                                    // reports a zero area as 投保面积为0 (insured area is 0).
                                    iPlantingUpLoadInsuranceListSchema.setInsureArea(new BigDecimal(0.0));
                                    iPlantingUpLoadInsuranceListSchema.setTaxArea(new BigDecimal(0.0));
                                } else {
                                    // The same parsed double feeds both areas, rounded half-up to
                                    // three decimals. For example, 7.0004 gives 7.000 and 7.0006
                                    // gives 7.001. Non-numeric text throws, and the upload is
                                    // aborted.
                                    d = Double.valueOf(sArea).doubleValue();
                                    iPlantingUpLoadInsuranceListSchema
                                            .setInsureArea(new BigDecimal(d.doubleValue()).divide(BigDecimal.ONE, 3,
                                                    BigDecimal.ROUND_HALF_UP));
                                    iPlantingUpLoadInsuranceListSchema
                                            .setTaxArea(new BigDecimal(d.doubleValue()).divide(BigDecimal.ONE, 3,
                                                    BigDecimal.ROUND_HALF_UP));
                                }
                                break;
                            }
                            case 6: {
                                String atArea = sheet.getCell(j, i).getContents();
                                if (atArea == null || atArea.equals("")) {
                                } else {
                                    iPlantingUpLoadInsuranceListSchema.setAtArea(atArea);
                                }
                                break;
                            }
                            case 7: {
                                String littleAreaName = sheet.getCell(j, i).getContents();
                                if (littleAreaName == null || littleAreaName.equals("")) {
                                } else {
                                    iPlantingUpLoadInsuranceListSchema.setLittleAreaName(littleAreaName);
                                }
                                break;
                            }
                            case 11: {
                                String remark = sheet.getCell(j, i).getContents();
                                if (remark == null || remark.equals("")) {
                                } else {
                                    iPlantingUpLoadInsuranceListSchema.setRemark(remark);
                                }
                                break;
                            }
                        }

                    }

                }
                // Added once per kept row, after every column of that row has been visited.
                blPlantingUpLoadInsuranceList.setArr(iPlantingUpLoadInsuranceListSchema);
            }
            blPlantingUpLoadInsuranceList.save();

            return blPlantingUpLoadInsuranceList;
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }

    }
    
    
    
    
    /**
     * Same column layout and area handling as readInsuranceExcel3For3148. The only difference is
     * the conditional phone validation in column 4.
     */
    public BLPlantingUpLoadInsuranceList readInsuranceExcel3For3174(HttpServletRequest request, Sheet sheet)
            throws Exception {
        BLPlantingUpLoadInsuranceList blPlantingUpLoadInsuranceList = new BLPlantingUpLoadInsuranceList();
        Double d = 0.0;
        Date date = new Date();

        String insureListCode = "310734080201011110201318";

        // 生成临时单号
        String strTempBizNo = createTempBizNo();

        // 上传批次的当前日期
        Date currentDate = new Date();
        String pioDate = new SimpleDateFormat("yyyy-MM-dd").format(currentDate);

        int rowCount = 0;
        BigDecimal sa = new BigDecimal(0);
        try {
            for (int i = 5; i < sheet.getRows(); i++) {
                //   校验是否为空
                rowCount++;
                String No = sheet.getCell(0, i).getContents();
                if (No == null || "".equals(No.trim())) {
                    continue;
                }

                PlantingPolicyListSchema plantingPolicyListSchema = new PlantingPolicyListSchema();
                PlantingInsuranceListSchema plantingInsuranceListSchema = new PlantingInsuranceListSchema();
                PlantingUpLoadInsuranceListSchema iPlantingUpLoadInsuranceListSchema =
                        new PlantingUpLoadInsuranceListSchema();

                String fCode = sheet.getCell(2, i).getContents().trim();
                plantingPolicyListSchema.setFCode(fCode);
                plantingPolicyListSchema.setInusreListCode(insureListCode.trim());

                if (plantingPolicyListSchema != null) {

                    for (int j = 0; j < sheet.getColumns(); j++) {
                        iPlantingUpLoadInsuranceListSchema.setInusreListCode(strTempBizNo);
                        iPlantingUpLoadInsuranceListSchema.setOperateDate(pioDate);
                        switch (j) {
                            case 1: {
                                String fname = sheet.getCell(j, i).getContents();
                                if (fname == null || fname.equals("")) {
                                } else {
                                    iPlantingUpLoadInsuranceListSchema.setFName(fname);
                                }
                                break;
                            }
                            case 2: {
                                String fidcard = sheet.getCell(j, i).getContents();
                                if (fidcard == null || fidcard.equals("")) {
                                } else {
                                    iPlantingUpLoadInsuranceListSchema.setFidCard(sheet.getCell(j, i).getContents());
                                    iPlantingUpLoadInsuranceListSchema.setFCode(sheet.getCell(j, i).getContents());
                                }
                                break;
                            }

                            // 录入直补卡，为空时记为"0"
                            case 3: {
                                String zhibuka = sheet.getCell(j, i).getContents();
                                if (!"".equals(zhibuka) && zhibuka != null) {
                                    iPlantingUpLoadInsuranceListSchema.setZhiBuKa(zhibuka);
                                } else {
                                    iPlantingUpLoadInsuranceListSchema.setZhiBuKa("0");
                                }
                                break;
                            }
                            
                            case 4: {
                                String sphone = sheet.getCell(j, i).getContents();
                                String riskCode = (String) request.getSession().getAttribute("RiskCode");
                                //获取机构号码，只有41开头的机构才对电话号码做校验
                                String strComCode = (String) request.getSession().getAttribute("ComCode");

                                String BusinessType1 = (String) request.getSession().getAttribute("BusinessType1");
                                // Strict checking applies only when the session risk code is 3174,
                                // BusinessType1 is 01 and ComCode starts with 41. Because &&
                                // short-circuits, ComCode is only cut with substring when the
                                // first two conditions hold, and only then can a null or too-short
                                // ComCode throw.
                                if ("3174".equals(riskCode) && "01".equals(BusinessType1) && "41".equals(strComCode.substring(0,2))) {
                                    // Under the strict rule, a missing or malformed number throws
                                    // and ends the whole upload before save(). Otherwise the raw,
                                    // untrimmed value is stored whenever it is not empty.
                                    if (sphone == null || sphone.equals("")) {
                                        throw new Exception("请检查清单是否录入电话号码！");
                                    } else if (new PubToolsForNyx().isMobileNumber(sphone.trim()) || new PubToolsForNyx().isPhone(sphone.trim())) {
                                        iPlantingUpLoadInsuranceListSchema.setPhone(sphone.trim());
                                    } else {
                                        throw new Exception("号码录入不合规范！");
                                    }
                                } else {
                                    if (sphone == null || sphone.equals("")) {
                                    } else {
                                        iPlantingUpLoadInsuranceListSchema.setPhone(sphone);
                                    }
                                }

                                break;
                            }
                            case 5: {
                                String sArea = sheet.getCell(j, i).getContents();
                                if (sArea == null || sArea.equals("")) {
                                    iPlantingUpLoadInsuranceListSchema.setInsureArea(new BigDecimal(0.0));
                                    iPlantingUpLoadInsuranceListSchema.setTaxArea(new BigDecimal(0.0));
                                } else {
                                    d = Double.valueOf(sArea).doubleValue();
                                    iPlantingUpLoadInsuranceListSchema
                                            .setInsureArea(new BigDecimal(d.doubleValue()).divide(BigDecimal.ONE, 3,
                                                    BigDecimal.ROUND_HALF_UP));
                                    iPlantingUpLoadInsuranceListSchema
                                            .setTaxArea(new BigDecimal(d.doubleValue()).divide(BigDecimal.ONE, 3,
                                                    BigDecimal.ROUND_HALF_UP));
                                }
                                break;
                            }
                            case 6: {
                                String atArea = sheet.getCell(j, i).getContents();
                                if (atArea == null || atArea.equals("")) {
                                } else {
                                    iPlantingUpLoadInsuranceListSchema.setAtArea(atArea);
                                }
                                break;
                            }
                            case 7: {
                                String littleAreaName = sheet.getCell(j, i).getContents();
                                if (littleAreaName == null || littleAreaName.equals("")) {
                                } else {
                                    iPlantingUpLoadInsuranceListSchema.setLittleAreaName(littleAreaName);
                                }
                                break;
                            }
                            case 11: {
                                String remark = sheet.getCell(j, i).getContents();
                                if (remark == null || remark.equals("")) {
                                } else {
                                    iPlantingUpLoadInsuranceListSchema.setRemark(remark);
                                }
                                break;
                            }
                        }

                    }

                }
                blPlantingUpLoadInsuranceList.setArr(iPlantingUpLoadInsuranceListSchema);
            }
            blPlantingUpLoadInsuranceList.save();

            return blPlantingUpLoadInsuranceList;
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }

    }
    
    /**
     * Reads the house endorsement template into HouseEndorTempSchema rows, starting at row index
     * 5. Columns 0 to 22 map one-to-one onto fields, and blank cells leave the field unset. Every
     * row carries the temporary code from createTempBizNo, and that code is printed to standard
     * error before save().
     */
    public BLHouseEndorTemp readInsuranceExcel3For0310(HttpServletRequest request, Sheet sheet)
            throws Exception {
        BLHouseEndorTemp bLHouseEndorTemp = new BLHouseEndorTemp();
        Double d = 0.0;
        Date date = new Date();

        // 生成临时单号
        String strTempBizNo = createTempBizNo();

        int rowCount = 0;
        try {
            for (int i = 5; i < sheet.getRows(); i++) {
                //   校验是否为空
                rowCount++;
                String No = sheet.getCell(0, i).getContents();
                if (No == null || "".equals(No.trim())) {
                    continue;
                }

                HouseEndorTempSchema houseEndorTempSchema = new HouseEndorTempSchema();

                for (int j = 0; j < sheet.getColumns(); j++) {
                	houseEndorTempSchema.setInusrelistcode(strTempBizNo);
                        switch (j) {
                        case 0: {
                            No = sheet.getCell(j, i).getContents();
                            if (No == null || No.equals("")) {
                            } else {
                            	// Column 0 must hold a whole number. Integer.parseInt rejects text
                            	// such as 3.0, and the exception aborts the whole upload before
                            	// save().
                            	int no= Integer.parseInt(No);
                            	houseEndorTempSchema.setNo(no);
                            }
                            break;
                        }
							case 1: {
                                String name = sheet.getCell(j, i).getContents();
                                if (name == null || name.equals("")) {
                                } else {
                                	houseEndorTempSchema.setName(name);
                                }
                                break;
                            }
                            case 2: {
                                String hukoubu = sheet.getCell(j, i).getContents();
                                if (hukoubu == null || hukoubu.equals("")) {
                                } else {
                                	houseEndorTempSchema.setHukoubu(hukoubu);
                                }
                                break;
                            }

                            case 3: {
                                String idcard = sheet.getCell(j, i).getContents();
                                if (idcard == null || idcard.equals("")) {
                                } else {
                                	houseEndorTempSchema.setIdcard(idcard);
                                }
                                break;
                            }
							case 4: {
								String newIdcard = sheet.getCell(j, i).getContents();
								if (newIdcard == null || newIdcard.equals("")) {
								} else {
									houseEndorTempSchema.setNewidcard(newIdcard);
								}
								break;
							}
							
							case 5: {
								// Column 5 is stored as the Address field, whatever the local
								// variable is called.
								String newIdcard = sheet.getCell(j, i).getContents();
								if (newIdcard == null || newIdcard.equals("")) {
								} else {
									houseEndorTempSchema.setAddress(newIdcard);
								}
								break;
							}
                            case 6: {
                                String wubaohu = sheet.getCell(j, i).getContents();
                                if (wubaohu == null || wubaohu.equals("")) {
                                } else {
                                	houseEndorTempSchema.setWubaohu(wubaohu);
                                }
                                break;
                            }
                            case 7: {
                                String dibaohu = sheet.getCell(j, i).getContents();
                                if (dibaohu == null || dibaohu.equals("")) {
                                } else {
                                	houseEndorTempSchema.setDibaohu(dibaohu);
                                }
                                break;
                            }
							case 8: {
								String pinkunhu = sheet.getCell(j, i).getContents();
								if (pinkunhu == null || pinkunhu.equals("")) {
								} else {
									houseEndorTempSchema.setPinkunhu(pinkunhu);
								}
								break;
							}
							
							case 9: {
								String yibanhu = sheet.getCell(j, i).getContents();
								if (yibanhu == null || yibanhu.equals("")) {
								} else {
									houseEndorTempSchema.setYibanhu(yibanhu);
								}
								break;
							}
                            case 10: {
                                String iskeyentitledgroup = sheet.getCell(j, i).getContents();
                                if (iskeyentitledgroup == null || iskeyentitledgroup.equals("")) {
                                } else {
                                	houseEndorTempSchema.setIskeyentitledgroup(iskeyentitledgroup);
                                }
                                break;
                            }
                            case 11: {
                            String notkeyentitledgroup = sheet.getCell(j, i).getContents();
                            if (notkeyentitledgroup == null || notkeyentitledgroup.equals("")) {
                            } else {
                            	houseEndorTempSchema.setNotkeyentitledgroup(notkeyentitledgroup);
                            }
                            break;
                        }
                            case 12: {
                            String isdanhousegroup = sheet.getCell(j, i).getContents();
                            if (isdanhousegroup == null || isdanhousegroup.equals("")) {
                            } else {
                            	houseEndorTempSchema.setIsdanhousegroup(isdanhousegroup);
                            }
                            break;
                        }
						case 13: {
							String notdanhousegroup = sheet.getCell(j, i).getContents();
							if (notdanhousegroup == null || notdanhousegroup.equals("")) {
							} else {
								houseEndorTempSchema.setNotdanhousegroup(notdanhousegroup);
							}
							break;
						}
							case 14: {
								String floor = sheet.getCell(j, i).getContents();
								if (floor == null || floor.equals("")) {
								} else {
									houseEndorTempSchema.setFloor(floor);
								}
								break;
							}
							case 15: {
								String buildingNumber = sheet.getCell(j, i).getContents();
								if (buildingNumber == null || buildingNumber.equals("")) {
								} else {
									houseEndorTempSchema.setBuildingnumber(buildingNumber);
								}
								break;
							}
							
							case 16: {
								String zhuanNumber = sheet.getCell(j, i).getContents();
								if (zhuanNumber == null || zhuanNumber.equals("")) {
								} else {
									houseEndorTempSchema.setZhuannumber(zhuanNumber);
								}
								break;
							}
							case 17: {
								String waNumber = sheet.getCell(j, i).getContents();
								if (waNumber == null || waNumber.equals("")) {
								} else {
									houseEndorTempSchema.setWanumber(waNumber);
								}
								break;
							}
							     case 18: {
                                String othernumber = sheet.getCell(j, i).getContents();
                                if (othernumber == null || othernumber.equals("")) {
                                } else {
                                	houseEndorTempSchema.setOthernumber(othernumber);
                                }
                                break;
                            }
							    case 19: {
                                String kitchennumber = sheet.getCell(j, i).getContents();
                                if (kitchennumber == null || kitchennumber.equals("")) {
                                } else {
                                	houseEndorTempSchema.setKitchennumber(kitchennumber);
                                }
                                break;
                            }
							    case 20: {
                                String phone = sheet.getCell(j, i).getContents();
                                if (phone == null || phone.equals("")) {
                                } else {
                                	houseEndorTempSchema.setPhone(phone);
                                }
                                break;
                            }
							    case 21: {
                                String remark = sheet.getCell(j, i).getContents();
                                if (remark == null || remark.equals("")) {
                                } else {
                                	houseEndorTempSchema.setRemark(remark);
                                }
                                break;
                            }
								case 22: {
                                String flag = sheet.getCell(j, i).getContents();
                                if (flag == null || flag.equals("")) {
                                	flag="";
                                } else {
                                	if("删除".equals(flag)){
                                		flag="D";
                                	}else if("插入".equals(flag)){
                                		flag="I";
                                	}else if("修改".equals(flag)){
                                		flag="U";
                                	}else{
                                		flag="";
                                	}
                                }
                                houseEndorTempSchema.setFlag(flag);
                                break;
                            }
                        }

                    }
             	bLHouseEndorTemp.setArr(houseEndorTempSchema);
            }
            // Prints the batch code to standard error so it can be matched against the saved rows.
            System.err.println("code:" + strTempBizNo);
            bLHouseEndorTemp.save();

            return bLHouseEndorTemp;
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }

    }

    /**
     * Same column layout as the 3148 reader, reached through getExcelDataFor3132. The phone is
     * stored without validation, a blank card number becomes 0, and a blank area sets both areas
     * to zero.
     */
    public BLPlantingUpLoadInsuranceList readInsuranceExcel3For3132(HttpServletRequest request, Sheet sheet) throws Exception
    {
        BLPlantingUpLoadInsuranceList blPlantingUpLoadInsuranceList = new BLPlantingUpLoadInsuranceList();
        //声明用于循环的变量
        int i,j=0;
        Date nowTime; //用于获取系统当前日期

        String StrInusreListCode = "310734080201011110201318";
        //声明变量
        Double dSumSA = 0.0;
        //声明变量接收符合条件后得到的日期
        java.util.Date dFormatDate = new java.util.Date();
        String sPrtNo;
        //声明整型变量
        int in=0;
        //声明Schema对象
        PlantingPolicyListSchema plantingPolicyListSchema;
        PlantingInsuranceListSchema plantingInsuranceListSchema;
        PlantingUpLoadInsuranceListSchema iPlantingUpLoadInsuranceListSchema;
        BigDecimal sumStandMoney = new BigDecimal(0);
        String OperateDate ="";
        String strTempBizNo =this.createTempBizNo();
        //获取当前系统日期
        String pdate = "";
        nowTime = new Date();
        SimpleDateFormat simpledateformat = new SimpleDateFormat("yyyy-MM-dd");
        pdate = simpledateformat.format(nowTime);
        OperateDate=pdate;   
        try
        {            
            //因为从第六行开始是投保信息，所以循环从第五行开始
            for(i=5;i<sheet.getRows();i++)
            {
                in++;
                // 判断excel表格中第i行第0列是否为空，为空则跳过该行
                String value = sheet.getCell(0, i).getContents();
                // trim() here means that a cell holding only spaces also counts as an empty serial
                // number, so the row is skipped.
                if ((value == null) || ("".equals(value.trim())))
                {
                        continue;
                }
                //实例化Schema,保存信息
                plantingPolicyListSchema = new PlantingPolicyListSchema();
                plantingInsuranceListSchema = new PlantingInsuranceListSchema();
                iPlantingUpLoadInsuranceListSchema = new PlantingUpLoadInsuranceListSchema();
                //获取保农险编号
                sPrtNo = sheet.getCell(2, i).getContents().trim();
                //将获取到的单号信息赋给policySchema对象
                plantingPolicyListSchema.setFCode(sPrtNo);
                plantingPolicyListSchema.setInusreListCode(StrInusreListCode.trim());
                if(plantingPolicyListSchema != null)
                {
                        //对列进行循环，从第一列开始保存投保信息
                        for(j=0;j<sheet.getColumns();j++)
                        {
                                //得到Excel投保信息，保存到相应的Schema对象中
                                iPlantingUpLoadInsuranceListSchema.setInusreListCode(strTempBizNo);
                                iPlantingUpLoadInsuranceListSchema.setOperateDate(OperateDate);
                                switch(j)
                                {
                                    case 1 :
                                        {
                                            String fname=sheet.getCell(j, i).getContents();

                                            if(fname!=null&&!fname.equals(""))
                                            {
                                                iPlantingUpLoadInsuranceListSchema.setFName(fname);
                                            }
                                            break;
                                        }

                                    case 2 :
                                        {
                                            String fidcard=sheet.getCell(j, i).getContents();
                                            if(fidcard!=null&&!fidcard.equals(""))
                                            {
                                                iPlantingUpLoadInsuranceListSchema.setFidCard(sheet.getCell(j,i).getContents());
                                                iPlantingUpLoadInsuranceListSchema.setFCode(sheet.getCell(j,i).getContents());
                                            }
                                            break;
                                        }


                                    case 3 :
                                        {
                                            String zhibuka=sheet.getCell(j, i).getContents();
                                            // An empty or null card number is stored as the text
                                            // 0.
                                            if("".equals(zhibuka)||zhibuka==null)
                                            {
                                                iPlantingUpLoadInsuranceListSchema.setZhiBuKa("0");
                                            }
                                            else
                                            {
                                                iPlantingUpLoadInsuranceListSchema.setZhiBuKa(zhibuka);
                                            }
                                            break;
                                        }
                                    case 4 :
                                        {
                                            String sphone=sheet.getCell(j, i).getContents();
                                            if(sphone!=null&&!sphone.equals(""))
                                            {
                                             iPlantingUpLoadInsuranceListSchema.setPhone(sphone);
                                            }
                                            break;
                                        }
                                    case 5 :
                                            {
                                                String sArea=sheet.getCell(j, i).getContents();
                                                if(sArea!=null&&!sArea.equals(""))
                                                {

                                                            // A non-numeric area such as 5亩 makes Double.valueOf
                                                            // throw. The exception is printed and rethrown, so
                                                            // none of the rows in the sheet are saved.
                                                            Double d1 = Double.valueOf(sArea).doubleValue();
                                                            //将普通的double转化为bigdecimal
                                                            BigDecimal big = new BigDecimal(d1.doubleValue());
                                                            // Both areas get the same value, rounded half-up to
                                                            // three decimals. For example, 2.4 becomes 2.400.
                                                            iPlantingUpLoadInsuranceListSchema.setInsureArea(big.divide(BigDecimal.ONE,3,BigDecimal.ROUND_HALF_UP));
                                                            iPlantingUpLoadInsuranceListSchema.setTaxArea(big.divide(BigDecimal.ONE,3,BigDecimal.ROUND_HALF_UP));
                                                }
                                                else
                                                {
                                                         iPlantingUpLoadInsuranceListSchema.setInsureArea(new BigDecimal(0.0));
                                                         iPlantingUpLoadInsuranceListSchema.setTaxArea(new BigDecimal(0.0));
                                                }

                                                 break;
                                            }
                                    case 6:
                                        {
                                                String atArea=sheet.getCell(j, i).getContents();
                                                if(atArea!=null&&!atArea.equals(""))
                                                {
                                                iPlantingUpLoadInsuranceListSchema.setAtArea(atArea);
                                                }
                                                break;
                                        }
                                    case 7:
                                        {
                                                String littleAreaName=sheet.getCell(j, i).getContents();
                                                if(littleAreaName!=null&&!littleAreaName.equals(""))
                                                {
                                                    iPlantingUpLoadInsuranceListSchema.setLittleAreaName(littleAreaName);
                                                }
                                                break;
                                        }
                                    case 11:
                                            {
                                                String remark=sheet.getCell(j, i).getContents();
                                                if(remark!=null&&!remark.equals(""))
                                                {
                                                iPlantingUpLoadInsuranceListSchema.setRemark(remark);
                                                }
                                                break;
                                            }



                                }
                        }
                }
                blPlantingUpLoadInsuranceList.setArr(iPlantingUpLoadInsuranceListSchema);

            }
            blPlantingUpLoadInsuranceList.save();
            return blPlantingUpLoadInsuranceList;
        }
        catch(Exception e)
        {
            e.printStackTrace();//弹出错误信息
            throw e;
        }

  }


    /**
     * Line for line the same row handling as readInsuranceExcel3For3132. Only the entry point that
     * reaches it differs.
     */
    public BLPlantingUpLoadInsuranceList readInsuranceExcel3For3150(HttpServletRequest request, Sheet sheet) throws Exception
    {
        BLPlantingUpLoadInsuranceList blPlantingUpLoadInsuranceList = new BLPlantingUpLoadInsuranceList();
        //声明用于循环的变量
        int i,j=0;
        Date nowTime; //用于获取系统当前日期

        String StrInusreListCode = "310734080201011110201318";
        //声明变量
        Double dSumSA = 0.0;
        //声明变量接收符合条件后得到的日期
        java.util.Date dFormatDate = new java.util.Date();
        String sPrtNo;
        //声明整型变量
        int in=0;
        //声明Schema对象
        PlantingPolicyListSchema plantingPolicyListSchema;
        PlantingInsuranceListSchema plantingInsuranceListSchema;
        PlantingUpLoadInsuranceListSchema iPlantingUpLoadInsuranceListSchema;
        BigDecimal sumStandMoney = new BigDecimal(0);
        String OperateDate ="";
        String strTempBizNo =this.createTempBizNo();
        //获取当前系统日期
        String pdate = "";
        nowTime = new Date();
        SimpleDateFormat simpledateformat = new SimpleDateFormat("yyyy-MM-dd");
        pdate = simpledateformat.format(nowTime);
        OperateDate=pdate;   
        try
        {            
            //因为从第六行开始是投保信息，所以循环从第五行开始
            for(i=5;i<sheet.getRows();i++)
            {
                in++;
                // 判断excel表格中第i行第0列是否为空，为空则跳过该行
                String value = sheet.getCell(0, i).getContents();
                if ((value == null) || ("".equals(value.trim())))
                {
                        continue;
                }
                //实例化Schema,保存信息
                plantingPolicyListSchema = new PlantingPolicyListSchema();
                plantingInsuranceListSchema = new PlantingInsuranceListSchema();
                iPlantingUpLoadInsuranceListSchema = new PlantingUpLoadInsuranceListSchema();
                //获取保农险编号
                sPrtNo = sheet.getCell(2, i).getContents().trim();
                //将获取到的单号信息赋给policySchema对象
                plantingPolicyListSchema.setFCode(sPrtNo);
                plantingPolicyListSchema.setInusreListCode(StrInusreListCode.trim());
                if(plantingPolicyListSchema != null)
                {
                        //对列进行循环，从第一列开始保存投保信息
                        for(j=0;j<sheet.getColumns();j++)
                        {
                                //得到Excel投保信息，保存到相应的Schema对象中
                                iPlantingUpLoadInsuranceListSchema.setInusreListCode(strTempBizNo);
                                iPlantingUpLoadInsuranceListSchema.setOperateDate(OperateDate);
                                switch(j)
                                {
                                    case 1 :
                                        {
                                            String fname=sheet.getCell(j, i).getContents();

                                            if(fname!=null&&!fname.equals(""))
                                            {
                                                iPlantingUpLoadInsuranceListSchema.setFName(fname);
                                            }
                                            break;
                                        }

                                    case 2 :
                                        {
                                            String fidcard=sheet.getCell(j, i).getContents();
                                            if(fidcard!=null&&!fidcard.equals(""))
                                            {
                                                iPlantingUpLoadInsuranceListSchema.setFidCard(sheet.getCell(j,i).getContents());
                                                iPlantingUpLoadInsuranceListSchema.setFCode(sheet.getCell(j,i).getContents());
                                            }
                                            break;
                                        }


                                    case 3 :
                                        {
                                            String zhibuka=sheet.getCell(j, i).getContents();
                                            if("".equals(zhibuka)||zhibuka==null)
                                            {
                                                iPlantingUpLoadInsuranceListSchema.setZhiBuKa("0");
                                            }
                                            else
                                            {
                                                iPlantingUpLoadInsuranceListSchema.setZhiBuKa(zhibuka);
                                            }
                                            break;
                                        }
                                    case 4 :
                                        {
                                            String sphone=sheet.getCell(j, i).getContents();
                                            if(sphone!=null&&!sphone.equals(""))
                                            {
                                             iPlantingUpLoadInsuranceListSchema.setPhone(sphone);
                                            }
                                            break;
                                        }
                                    case 5 :
                                            {
                                                String sArea=sheet.getCell(j, i).getContents();
                                                if(sArea!=null&&!sArea.equals(""))
                                                {

                                                            Double d1 = Double.valueOf(sArea).doubleValue();
                                                            //将普通的double转化为bigdecimal
                                                            BigDecimal big = new BigDecimal(d1.doubleValue());
                                                            iPlantingUpLoadInsuranceListSchema.setInsureArea(big.divide(BigDecimal.ONE,3,BigDecimal.ROUND_HALF_UP));
                                                            iPlantingUpLoadInsuranceListSchema.setTaxArea(big.divide(BigDecimal.ONE,3,BigDecimal.ROUND_HALF_UP));
                                                }
                                                else
                                                {
                                                         iPlantingUpLoadInsuranceListSchema.setInsureArea(new BigDecimal(0.0));
                                                         iPlantingUpLoadInsuranceListSchema.setTaxArea(new BigDecimal(0.0));
                                                }

                                                 break;
                                            }
                                    case 6:
                                        {
                                                String atArea=sheet.getCell(j, i).getContents();
                                                if(atArea!=null&&!atArea.equals(""))
                                                {
                                                iPlantingUpLoadInsuranceListSchema.setAtArea(atArea);
                                                }
                                                break;
                                        }
                                    case 7:
                                        {
                                                String littleAreaName=sheet.getCell(j, i).getContents();
                                                if(littleAreaName!=null&&!littleAreaName.equals(""))
                                                {
                                                    iPlantingUpLoadInsuranceListSchema.setLittleAreaName(littleAreaName);
                                                }
                                                break;
                                        }
                                    case 11:
                                            {
                                                String remark=sheet.getCell(j, i).getContents();
                                                if(remark!=null&&!remark.equals(""))
                                                {
                                                iPlantingUpLoadInsuranceListSchema.setRemark(remark);
                                                }
                                                break;
                                            }



                                }
                        }
                }
                blPlantingUpLoadInsuranceList.setArr(iPlantingUpLoadInsuranceListSchema);

            }
            blPlantingUpLoadInsuranceList.save();
            return blPlantingUpLoadInsuranceList;
        }
        catch(Exception e)
        {
            e.printStackTrace();//弹出错误信息
            throw e;
        }

  }

    /**
     * 读取上传的Excel文件函数
     * @param request HttpServletRequest
     * @return BLPlanting31UpLoadInsuranceList
     */
    public BLPlanting31UpLoadInsuranceList getExcelDataFor31(HttpServletRequest request,String rootPath,String strFileName) throws Exception

    {

        ArrayList<String> errerList = new ArrayList<String>();

        BLPlanting31UpLoadInsuranceList blPlanting31UpLoadInsuranceList = new BLPlanting31UpLoadInsuranceList();

        //读取文件规则
        try
        {
            // getValue is the older HttpSession name for getAttribute. RiskCode 3147 selects the
            // 3147 template. Any other value, including null, uses the generic 31 template, which
            // also reads a mulch date from column 8 and a remark from column 12.
            String strRiskCode= (String)request.getSession().getValue("RiskCode");
            InputStream in=new FileInputStream(resolveUploadFile(rootPath, strFileName.trim()));
            /**根据险种的不同导不同的模板*/
            if("3147".equals(strRiskCode))
            {
              blPlanting31UpLoadInsuranceList=upload3147InsuranceExcel(request,in);
            }
            else
            {
              blPlanting31UpLoadInsuranceList = upload31InsuranceExcel(request,in);
            }
            in.close();
        }
        catch(Exception e)
        {
            e.printStackTrace();
            throw e;
        }
        // Returned only after the stream has been closed. Any failure is printed and rethrown
        // instead.
        return blPlanting31UpLoadInsuranceList;

    }

    /**
     * Joins rootPath and fileName by plain string concatenation, canonicalises the result, and
     * rejects it unless it lies under the base directory. Without a trailing separator, the last
     * root segment becomes part of the file name, so its parent becomes the base. For example,
     * /data/up plus a.xls gives /data/upa.xls, checked against /data/, while /data/up/ plus a.xls
     * is checked against /data/up/. A name such as ../x.xls resolves outside the prefix and throws
     * IOException.
     */
    private static File resolveUploadFile(String rootPath, String fileName) throws IOException
    {
        // String.valueOf turns a null root into the text null rather than throwing. An empty root
        // resolves relative to the working directory.
        String basePath = String.valueOf(rootPath);
        File baseDir = new File(basePath).getCanonicalFile();
        if (!basePath.isEmpty() && !basePath.endsWith("/") && !basePath.endsWith(File.separator))
        {
            File parent = baseDir.getParentFile();
            if (parent != null)
            {
                baseDir = parent;
            }
        }
        File target = new File(basePath + fileName).getCanonicalFile();
        // A separator is appended to the base so that a sibling such as /data/upload2 does not
        // pass the prefix test for /data/upload.
        String prefix = baseDir.getPath().endsWith(File.separator) ? baseDir.getPath() : baseDir.getPath() + File.separator;
        if (!target.getPath().startsWith(prefix))
        {
            throw new IOException("Invalid file name: " + fileName);
        }
        return target;
    }




    //上传 农作物投保单
    public BLPlanting31UpLoadInsuranceList upload31InsuranceExcel(HttpServletRequest request,InputStream in) throws Exception
    {
        // Reads only the first sheet and closes the workbook after readInsuranceExce has already
        // called save().
        BLPlanting31UpLoadInsuranceList blPlanting31UpLoadInsuranceList = new BLPlanting31UpLoadInsuranceList();
        try
        {
          Workbook workbook = jxl.Workbook.getWorkbook(in);
          Sheet sheet=workbook.getSheet(0);
          //读取数据文件
          blPlanting31UpLoadInsuranceList=readInsuranceExce(request, sheet);
          workbook.close();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
            throw ex;
        }
        return blPlanting31UpLoadInsuranceList;
    }


    //上传 农作物投保单
        public BLPlanting31UpLoadInsuranceList upload3147InsuranceExcel(HttpServletRequest request,InputStream in) throws Exception
        {
            // Same wrapper shape as upload31InsuranceExcel, but it delegates to
            // read3147InsuranceExce.
            BLPlanting31UpLoadInsuranceList blPlanting31UpLoadInsuranceList = new BLPlanting31UpLoadInsuranceList();
            try
            {
              Workbook workbook = jxl.Workbook.getWorkbook(in);
              Sheet sheet=workbook.getSheet(0);
              //读取数据文件
              blPlanting31UpLoadInsuranceList=read3147InsuranceExce(request, sheet);
              workbook.close();
            }
            catch(Exception ex)
            {
                ex.printStackTrace();
                throw ex;
            }
            return blPlanting31UpLoadInsuranceList;
        }



    //Excel数据置换的工具类 31
    public BLPlanting31UpLoadInsuranceList readInsuranceExce(HttpServletRequest request, Sheet sheet) throws Exception
    {
        // Generic 31 template, starting at row index 5. The columns are: 1 name, 2 ID card, 3 card
        // number, 4 phone, 5 tax area, also copied to insured area, 6 team name, 7 mulch type
        // (blank gives 0), 8 mulch date (blank gives empty), and 12 remark. Unlike the planting
        // readers above, no operate date or farmer code is set on the row.
        BLPlanting31UpLoadInsuranceList blPlanting31UpLoadInsuranceList = new BLPlanting31UpLoadInsuranceList();
        //声明用于循环的变量
        int i,j=0;
        Date nowTime; //用于获取系统当前日期

        String StrInusreListCode = "310734080201011110201318";
        //声明变量
        Double dSumSA = 0.0;
        //声明变量接收符合条件后得到的日期
        java.util.Date dFormatDate = new java.util.Date();
        String sPrtNo;
        //声明整型变量
        int in=0;
        //声明Schema对象
        PlantingPolicyListSchema plantingPolicyListSchema;
        PlantingInsuranceListSchema plantingInsuranceListSchema;
        Planting31UpLoadInsuranceListSchema iPlanting31UpLoadInsuranceListSchema;
        BigDecimal sumStandMoney = new BigDecimal(0);
        String strTempBizNo =this.createTempBizNo();
        //获取当前系统日期
        String pdate = "";
        nowTime = new Date();
        SimpleDateFormat simpledateformat = new SimpleDateFormat("yyyy-MM-dd");
        pdate = simpledateformat.format(nowTime);
        try
        {
            //因为从第六行开始是投保信息，所以循环从第五行开始
            for(i=5;i<sheet.getRows();i++)
            {
                in++;
                // 判断excel表格中第i行第0列是否为空，为空则跳过该行
                String value = sheet.getCell(0, i).getContents();
                if ((value == null) || ("".equals(value.trim())))
                {
                        continue;
                }
                //实例化Schema,保存信息
                plantingPolicyListSchema = new PlantingPolicyListSchema();
                plantingInsuranceListSchema = new PlantingInsuranceListSchema();
                iPlanting31UpLoadInsuranceListSchema = new Planting31UpLoadInsuranceListSchema();
                //获取保农险编号
                sPrtNo = sheet.getCell(1, i).getContents().trim();
                //将获取到的单号信息赋给policySchema对象
                plantingPolicyListSchema.setFCode(sPrtNo);
                plantingPolicyListSchema.setInusreListCode(StrInusreListCode.trim());
                if(plantingPolicyListSchema != null)
                {
                        //对列进行循环，从第一列开始保存投保信息
                        for(j=0;j<sheet.getColumns();j++)
                        {
                                //得到Excel投保信息，保存到相应的Schema对象中
                                    iPlanting31UpLoadInsuranceListSchema.setInusreListCode(strTempBizNo);
                                switch(j)
                                {
                                    case 1 :
                                    {
                                            String fname=sheet.getCell(j, i).getContents().trim();

                                            if("总计：".equals(fname)||fname==null||fname.equals(""))
                                            {
                                                   // Inside the switch, continue moves on to the next
                                                   // column, not the next row. Nothing follows the
                                                   // switch in the loop body, so it acts like break,
                                                   // and the total row is still added.
                                                   continue;

                                            }

                                            iPlanting31UpLoadInsuranceListSchema.setFName(sheet.getCell(j, i).getContents().trim());
                                            break;
                                    }
                                    case 2 :
                                        {
                                            String fidcard=sheet.getCell(j, i).getContents();
                                            // Emptiness is decided on the trimmed text, but the
                                            // stored ID is read again from the cell untrimmed, so
                                            // any surrounding spaces are kept.
                                            fidcard=fidcard.trim();
                                            if(fidcard!=null&&!fidcard.equals(""))
                                            {
                                                iPlanting31UpLoadInsuranceListSchema.setFidCard(sheet.getCell(j,i).getContents());
                                            }
                                            break;
                                        }
                                 case 3 :
                                        {
                                           String zhibuka=sheet.getCell(j, i).getContents();
                                             if(zhibuka!=null&&!zhibuka.equals(""))
                                             {
                                               iPlanting31UpLoadInsuranceListSchema.setZhiBuKa(zhibuka);
                                             }
                                             break;
                                        }
                                 case 4 :
                                        {
                                           String sphone=sheet.getCell(j, i).getContents();
                                             if(sphone!=null&&!sphone.equals(""))
                                             {
                                               iPlanting31UpLoadInsuranceListSchema.setPhone(sheet.getCell(j, i).getContents());
                                             }
                                             break;
                                        }
                                 //TaxArea        
                                    case 5 :
                                            {
                                                String sTaxArea=sheet.getCell(j, i).getContents();
                                                sTaxArea=sTaxArea.trim();

                                                if(sTaxArea!=null&&!sTaxArea.equals(""))
                                                {
                                                            Double d1 = Double.valueOf(sTaxArea).doubleValue();
                                                            //将普通的double转化为bigdecimal
                                                            BigDecimal big = new BigDecimal(d1.doubleValue());
                                                            iPlanting31UpLoadInsuranceListSchema.setTaxArea(big.divide(BigDecimal.ONE,3,BigDecimal.ROUND_HALF_UP));
                                                            iPlanting31UpLoadInsuranceListSchema.setInsureArea(iPlanting31UpLoadInsuranceListSchema.getTaxArea());
                                                 }
                                                else
                                                {
                                                         iPlanting31UpLoadInsuranceListSchema.setTaxArea(new BigDecimal(0.0));

                                                }

                                               // InsureArea is copied from TaxArea after both
                                               // branches. An empty column 5 gives 0 for both, and
                                               // 3.25 gives 3.250 for both.
                                               iPlanting31UpLoadInsuranceListSchema.setInsureArea(iPlanting31UpLoadInsuranceListSchema.getTaxArea());

                                                 break;
                                            }
                                  case 6:
                                        {
                                                String teamname=sheet.getCell(j, i).getContents();
                                                teamname=teamname.trim();
                                                if(teamname!=null&&!teamname.equals(""))
                                                {
                                                iPlanting31UpLoadInsuranceListSchema.setTeamName(sheet.getCell(j, i).getContents());
                                                }
                                                break;
                                        }
                                 case 7:
                                       {
                                            String mulchtype=sheet.getCell(j, i).getContents();
                                            mulchtype=mulchtype.trim();

                                            if(mulchtype!=null&&!mulchtype.equals(""))
                                            {
                                            iPlanting31UpLoadInsuranceListSchema.setMulchType(sheet.getCell(j, i).getContents());
                                            }
                                             else
                                             {
                                               // A blank mulch type is stored as 0.
                                               iPlanting31UpLoadInsuranceListSchema.setMulchType("0");
                                              }
                                            break;
                                        }                                     
                                case 8:
                                        {
                                               String mulchdate=sheet.getCell(j, i).getContents();
                                               if(mulchdate!=null&&!mulchdate.equals(""))
                                               {
                                            iPlanting31UpLoadInsuranceListSchema.setMulchDate(sheet.getCell(j, i).getContents());
                                               }
                                             else
                                             {
                                              // A blank mulch date is stored as an empty string,
                                              // never left null.
                                              iPlanting31UpLoadInsuranceListSchema.setMulchDate("");

                                              }
                                             break;
                                        } 
                                  case 12:
                                            {
                                                String remark=sheet.getCell(j, i).getContents();
                                                if(remark!=null&&!remark.equals(""))
                                                {
                                                  iPlanting31UpLoadInsuranceListSchema.setRemark(remark);
                                                 }
                                                break;
                                            }
                                 }
                               
                        }
                }
                blPlanting31UpLoadInsuranceList.setArr(iPlanting31UpLoadInsuranceListSchema);
            }
            blPlanting31UpLoadInsuranceList.save();
            return blPlanting31UpLoadInsuranceList;
        }
        catch(Exception e)
        {
            e.printStackTrace();//弹出错误信息
            throw e;
        }

  }

    /**
     *读取3147险种Excel清单中第6行起的承保数据并保存
     *@param request 请求
     *@param sheet Excel工作表
     *@return 已保存的清单
     */

    public BLPlanting31UpLoadInsuranceList read3147InsuranceExce(HttpServletRequest request ,Sheet sheet)throws Exception
    {
    	// Differs from readInsuranceExce in that column 8 is ignored and the remark comes from
    	// column 11 instead of column 12.
    	BLPlanting31UpLoadInsuranceList blall = new BLPlanting31UpLoadInsuranceList();

        Double dInsureArea = Double.valueOf("0");
        Date currentTime = new Date();
        String strInusreListCode = "310734080201011110201318";

        String strTempBizNo = this.createTempBizNo();

        Date dPlantDate = new Date();
        SimpleDateFormat datePro = new SimpleDateFormat("yyyy-MM-dd");
        String strPlantDate = datePro.format(dPlantDate);
        int num = 0;

        BigDecimal bigCount = new BigDecimal(0);

        try
        {
            for( int i = 5;i<sheet.getRows();i++)
            {
                num=num+1;
                String strSerial =sheet.getCell(0,i).getContents();
                //序号为空的行跳过
                if (strSerial==null || "".equals(strSerial.trim()))
                {
                    continue;
                }else{

                PlantingPolicyListSchema mPlantingPolicyListSchema = new PlantingPolicyListSchema();
                PlantingInsuranceListSchema  mPlantingInsuranceListSchema = new PlantingInsuranceListSchema();
                Planting31UpLoadInsuranceListSchema iPlanting31UpLoadInsuranceListSchema = new Planting31UpLoadInsuranceListSchema();
                String fCode = sheet.getCell(1, i).getContents().trim();
                mPlantingPolicyListSchema.setFCode(fCode);
                mPlantingPolicyListSchema.setInusreListCode(strInusreListCode.trim());
                if (mPlantingPolicyListSchema != null)
                {
                    for (int j = 0; j < sheet.getColumns(); j++)
                    {
                        iPlanting31UpLoadInsuranceListSchema.setInusreListCode(strTempBizNo);
                        switch (j)
                        {

                            case 1: //农户名称
                            
                                String fname =sheet.getCell(j, i).getContents().trim();
                            	//处理Excel的最后一行 "总计：" 的情况
                            	if("总计：".equals(fname) || fname==null||fname.equals(""))
                            	{
                            		// break leaves FName unset for an empty or total cell. The row
                            		// is still appended after the column loop finishes.
                            		break;
                            	}
                            	
                            	iPlanting31UpLoadInsuranceListSchema.setFName(sheet.getCell(j, i).getContents().trim());

                                break;

                            case 2: //身份证号

                            	 String fidcard = sheet.getCell(j, i).getContents();
                            	 fidcard = fidcard.trim();
                            	if(fidcard!=null&&!fidcard.equals("")){
                                	iPlanting31UpLoadInsuranceListSchema.setFidCard(sheet.getCell(j, i).getContents());
                                }

                                break;

                            case 3: //银行账号

                            	 String zhibuka = sheet.getCell(j, i).getContents();
                            	if(zhibuka!=null&&!zhibuka.equals("")){
                            		iPlanting31UpLoadInsuranceListSchema.setZhiBuKa(zhibuka);
                            	}
                                break;

                            case 4: //电话

                                String sphone = sheet.getCell(j, i).getContents();
                            	if(sphone!=null&&!sphone.equals(""))
                            	{
                            		iPlanting31UpLoadInsuranceListSchema.setPhone(sheet.getCell(j, i).getContents());
                            	}

                                break;


                            case 5: //农作物耕种面积
                            	String sTaxArea = sheet.getCell(j, i).getContents();
                            	sTaxArea = sTaxArea.trim();
                            	if(sTaxArea==null||sTaxArea.equals(""))
                            	{
                            		iPlanting31UpLoadInsuranceListSchema.setTaxArea(new BigDecimal(0));
                            	}else{
                            		 Double d  = Double.valueOf(sTaxArea).doubleValue();
                            		 iPlanting31UpLoadInsuranceListSchema.setTaxArea(new BigDecimal(d).divide(BigDecimal.ONE,3,BigDecimal.ROUND_HALF_UP));
                            	}


                                // In this template the insured area always equals the tax area,
                                // including 0 when column 5 is blank.
                                iPlanting31UpLoadInsuranceListSchema.setInsureArea(iPlanting31UpLoadInsuranceListSchema.getTaxArea());


                                break;
                                
                            case 6: //地块名称

                            	String teamname = sheet.getCell(j, i).getContents();
                            	teamname = teamname.trim();
                            	if(teamname!=null&&!teamname.equals("")){
                            	iPlanting31UpLoadInsuranceListSchema.setTeamName(sheet.getCell(j, i).getContents());
                            	}
                                break;
                                
                            case 7: //地膜栽种方式

                            	String mulchtype = sheet.getCell(j, i).getContents();
                            	mulchtype = mulchtype.trim();
                            	if(mulchtype==null||mulchtype.equals("")){
                            		iPlanting31UpLoadInsuranceListSchema.setMulchType("0");
                            	}else{
                            		iPlanting31UpLoadInsuranceListSchema.setMulchType(sheet.getCell(j, i).getContents());
                            	}
                                break;

                            case 11: //备注

                            	String remark = sheet.getCell(j, i).getContents();
                            	if(remark!=null&&!remark.equals(""))
                            	{
                            		iPlanting31UpLoadInsuranceListSchema.setRemark(remark);
                            	}

                                break;

                            default:
                                break;
                        }

                    }
                }
                // One schema per row whose serial number is not blank.
                blall.setArr(iPlanting31UpLoadInsuranceListSchema);
            }

            }
            blall.save();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw e;
        }
        return blall;

    }

    /**
     * Resolves the file with resolveFileInRoot, which needs rootPath to end with a separator.
     * /data/up/ plus a.xls passes, while /data/up plus a.xls gives /data/upa.xls and is rejected.
     * When a required cell is empty, the reader's null result is returned unchanged, and
     * errorMessage is set on the request.
     */
    public BLPlantingUpLoadInsuranceList get3149ExcelData(HttpServletRequest request ,String rootPath,String strFileName, String strItemCodeMain) throws Exception
    {
    	ArrayList ReadList = new ArrayList();
        BLPlantingUpLoadInsuranceList blPolicy = new BLPlantingUpLoadInsuranceList();

        try
        {

            InputStream is = new FileInputStream(resolveFileInRoot(rootPath, strFileName.trim()));
            blPolicy = upload3149InsuranceExcel(request ,is, strItemCodeMain);
            is.close();
            return blPolicy;
        }
        catch (Exception e)
        {
            e.printStackTrace();

            throw e;
        }

    }

    /**
     * Same as get3149ExcelData, but uses the 3177 reader. strItemCodeMain is passed through to
     * decide how column 6 is read.
     */
    public BLPlantingUpLoadInsuranceList get3177ExcelData(HttpServletRequest request ,String rootPath,String strFileName, String strItemCodeMain) throws Exception
    {
    	ArrayList ReadList = new ArrayList();
        BLPlantingUpLoadInsuranceList blPolicy = new BLPlantingUpLoadInsuranceList();

        try
        {

            InputStream is = new FileInputStream(resolveFileInRoot(rootPath, strFileName.trim()));
            blPolicy = upload3177InsuranceExcel(request ,is, strItemCodeMain);
            is.close();
            return blPolicy;
        }
        catch (Exception e)
        {
            e.printStackTrace();

            throw e;
        }

    }


    /**
     * An empty root becomes the working directory, so a bare file name is resolved relative to it.
     * Canonicalisation removes .. segments before the prefix test, so escaping the root through
     * them is caught.
     */
    private static File resolveFileInRoot(String rootPath, String strFileName) throws IOException
    {
        File base = new File(rootPath.length() == 0 ? "." : rootPath).getCanonicalFile();
        File target = new File(rootPath + strFileName).getCanonicalFile();
        String basePath = base.getPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        if (!target.getPath().startsWith(prefix))
        {
            throw new IOException("文件路径无效：" + strFileName);
        }
        return target;
    }

    /**
     *从输入流读取Excel的第一个工作表并导入3149险种清单
     *@param request 请求
     *@param is Excel文件输入流
     *@param strItemCodeMain 标的代码
     *@return 导入后的清单，校验不通过时为null
     */
    public BLPlantingUpLoadInsuranceList upload3149InsuranceExcel(HttpServletRequest request , InputStream is ,String strItemCodeMain) throws Exception
    {
    	BLPlantingUpLoadInsuranceList blPolicy = new BLPlantingUpLoadInsuranceList();

        try
        {
            // A null from read3149InsuranceExcel passes straight through this method, so callers
            // must test the result for null.
            Workbook rwb1 = Workbook.getWorkbook(is);
            Sheet rs1 = rwb1.getSheet(0);
            blPolicy = read3149InsuranceExcel(request ,rs1, strItemCodeMain);
            rwb1.close();
        }
        catch (Exception e)
        {
            e.printStackTrace();

            throw e;
        }
        return blPolicy;
    }

    public BLPlantingUpLoadInsuranceList upload3177InsuranceExcel(HttpServletRequest request , InputStream is ,String strItemCodeMain) throws Exception
    {
    	// Mirrors upload3149InsuranceExcel. The workbook is closed after the reader returns,
    	// including when it returns null.
    	BLPlantingUpLoadInsuranceList blPolicy = new BLPlantingUpLoadInsuranceList();

        try
        {
            Workbook rwb1 = Workbook.getWorkbook(is);
            Sheet rs1 = rwb1.getSheet(0);
            blPolicy = read3177InsuranceExcel(request ,rs1, strItemCodeMain);
            rwb1.close();
        }
        catch (Exception e)
        {
            e.printStackTrace();

            throw e;
        }
        return blPolicy;
    }

    /**
     *读取3149险种Excel清单中第6行起的承保数据并保存，
     *必填项为空时在request中写入errorMessage并返回null
     *@param request 请求
     *@param sheet Excel工作表
     *@param strItemCodeMain 标的代码
     *@return 已保存的清单
     */

    public BLPlantingUpLoadInsuranceList read3149InsuranceExcel(HttpServletRequest request ,Sheet sheet, String strItemCodeMain)throws Exception
    {
    	// Reading stops at the first missing required cell. The method returns null immediately,
    	// without calling save(), so any rows collected before that point are not saved.
    	BLPlantingUpLoadInsuranceList blall = new BLPlantingUpLoadInsuranceList();

        Double dInsureArea = Double.valueOf("0");
        Date currentTime = new Date();
        String strInusreListCode = "310734080201011110201318";

        String strTempBizNo = this.createTempBizNo();

        Date dPlantDate = new Date();
        SimpleDateFormat datePro = new SimpleDateFormat("yyyy-MM-dd");
        String strPlantDate = datePro.format(dPlantDate);
        int num = 0;

        BigDecimal bigCount = new BigDecimal(0);

        try
        {
            for( int i = 5;i<sheet.getRows();i++)
            {
                num=num+1;
                String strSerial =sheet.getCell(0,i).getContents();
                //序号为空的行跳过
                if (strSerial==null || "".equals(strSerial.trim()))
                {
                    continue;
                }else{

                PlantingPolicyListSchema mPlantingPolicyListSchema = new PlantingPolicyListSchema();
                PlantingInsuranceListSchema  mPlantingInsuranceListSchema = new PlantingInsuranceListSchema();
                PlantingUpLoadInsuranceListSchema iPlantingUpLoadInsuranceListSchema = new PlantingUpLoadInsuranceListSchema();
                mPlantingPolicyListSchema.setInusreListCode(strInusreListCode.trim());
                if (mPlantingPolicyListSchema != null)
                {
                    for (int j = 0; j < sheet.getColumns(); j++)
                    {
                        iPlantingUpLoadInsuranceListSchema.setInusreListCode(strTempBizNo);
                        iPlantingUpLoadInsuranceListSchema.setOperateDate(strPlantDate);
                        // Every row is marked with field source 0, which checkForReplace treats as
                        // an unknown land source.
                        iPlantingUpLoadInsuranceListSchema.setFieldSource("0");

                        switch (j)
                        {
                            case 1: //农户投保人代码
                            	String fCode = sheet.getCell(j, i).getContents();
                            	fCode = fCode.trim();
                            	//处理Excel的最后一行 "总计：" 的情况
                            	if("总计：".equals(fCode))
                            	{
                            		break;
                            	}
                            	if("".equals(fCode) ||fCode==null){
                            		// The message counts rows from the first data row, since i-4
                            		// turns index 5 into row 1.
                            		request.setAttribute("errorMessage", (i-4)+"行的农户代码不能为空！");
                            		return null;}
                            	iPlantingUpLoadInsuranceListSchema.setFCode(sheet.getCell(j, i).getContents().trim());


                            	break;

                            case 2: //被保险人姓名

                                String fname = sheet.getCell(j, i).getContents();
                            	if(fname==null||fname.equals(""))
                            	{
                            		request.setAttribute("errorMessage", (i-4)+"行的被保险人姓名\t不能为空！");
                            		return null;
                            	}
                            	iPlantingUpLoadInsuranceListSchema.setFName(fname);

                                break;

                            case 3: //身份证号码

                            	 String fidcard = sheet.getCell(j, i).getContents();
                            	if(fidcard==null||fidcard.equals(""))
                            	{
                            		iPlantingUpLoadInsuranceListSchema.setFidCard("");
                                }else{
                                	iPlantingUpLoadInsuranceListSchema.setFidCard(sheet.getCell(j, i).getContents());

                                }

                                break;

                            case 4: //银行账号

                            	String zhibuka = sheet.getCell(j, i).getContents();
                            	if("".equals(zhibuka) || zhibuka==null){
                            		request.setAttribute("errorMessage", (i-4)+"行的银行帐号不能为空！");
                            		return null;
                            	}else{
                            	iPlantingUpLoadInsuranceListSchema.setZhiBuKa(zhibuka);
                            	}

                                break;

                            case 5: //电话

                                String sphone = sheet.getCell(j, i).getContents();
                                String riskCode3 = (String) request.getSession().getAttribute("RiskCode");
                                String strComCode1 = (String) request.getSession().getAttribute("ComCode");
                                String BusinessType1 = (String) request.getSession().getAttribute("BusinessType1");
                                // Strict phone rule for risk 3149 with BusinessType1 01 and an
                                // organisation prefix of 34. Unlike the missing required cells, a
                                // bad phone throws instead of returning null, and the outer catch
                                // rethrows it.
                                if("3149".equals(riskCode3) && "01".equals(BusinessType1) && "34".equals(strComCode1.substring(0,2))){
                                	if(sphone ==null ||sphone.equals("")){
                                		throw new Exception("请检查清单是否录入电话号码！");
                                	}else{
                                		if (new PubToolsForNyx().isMobileNumber(sphone.trim()) || new PubToolsForNyx().isPhone(sphone.trim())){
                                			iPlantingUpLoadInsuranceListSchema.setPhone(sphone.trim());
                                		}else{
                                			throw new Exception("号码录入不合规范！");
                                		}
                                		
                                	}
                                }else{
                                	if(sphone != null && !sphone.equals("")){
                                		iPlantingUpLoadInsuranceListSchema.setPhone(sphone);
                                	}
                                }
                                break;

                            case 6: //林权证号/林补面积：标的代码为001时按面积读取，否则按林权证号读取

                            	String sContent = sheet.getCell(j, i).getContents();
                            	if(sContent==null||sContent.equals("")){
                            		request.setAttribute("errorMessage", (i-4)+"行的林权证号/林补面积不能为空！");
                            		return null;
                            	}

                            	// Item code 001 reads column 6 as a forest area number into
                            	// TaxArea, so 15.5 gives 15.500, and clears Warrant. Any other
                            	// item code keeps the text as the warrant number and sets TaxArea
                            	// to 0.
                            	if("001".equals(strItemCodeMain)){
                            		if(sContent != null&&(!sContent.equals(""))){

                                		 Double d  = Double.valueOf(sContent).doubleValue();
                                		 iPlantingUpLoadInsuranceListSchema.setTaxArea(new BigDecimal(d).divide(BigDecimal.ONE,3,BigDecimal.ROUND_HALF_UP));
                                	}
                            		iPlantingUpLoadInsuranceListSchema.setWarrant("");
                            		}
                                else{
                                	if(sContent != null&&(!sContent.equals(""))){
                                		iPlantingUpLoadInsuranceListSchema.setWarrant(sContent);
                                		iPlantingUpLoadInsuranceListSchema.setTaxArea(new BigDecimal(0));
                                	}
                                }
                                break;

                            case 7: //地块名称


                            	String teamname = sheet.getCell(j, i).getContents();
                            	if(teamname==null||teamname.equals("")){
                            		iPlantingUpLoadInsuranceListSchema.setTeamName("");
                            	}else{
                            	iPlantingUpLoadInsuranceListSchema.setTeamName(sheet.getCell(j, i).getContents());
                            	}
                                break;

                            case 8: //投保面积/亩

                                String sArea2 = sheet.getCell(j, i).getContents();
                            	// InsureArea comes only from column 8, rounded half-up to three
                            	// decimals. The TaxArea from column 6 is not copied into it.
                            	if(sArea2==null||sArea2.equals(""))
                            	{
                            		request.setAttribute("errorMessage", (i-4)+"行的承保面积不能为空！");
                            		return null;
                            	}

                            	if(sArea2==null||sArea2.equals(""))
                            	{
                            		iPlantingUpLoadInsuranceListSchema.setTaxArea(new BigDecimal(0));
                            		if((iPlantingUpLoadInsuranceListSchema.getTaxArea()!=null&&(!iPlantingUpLoadInsuranceListSchema.getTaxArea().equals(""))))
                                	{
                                		iPlantingUpLoadInsuranceListSchema.setInsureArea(iPlantingUpLoadInsuranceListSchema.getTaxArea());
                                	}
                            	}else
                            		 {
                            		 	Double d  = Double.valueOf(sheet.getCell(j, i).getContents()).doubleValue();
                            		 	iPlantingUpLoadInsuranceListSchema.setInsureArea(new BigDecimal(d).divide(BigDecimal.ONE,3,BigDecimal.ROUND_HALF_UP));
                            		 }

                                break;

                            case 11: //备注

                            	String remark = sheet.getCell(j, i).getContents();
                            	if(remark!=null&&!remark.equals(""))
                            	{
                            		iPlantingUpLoadInsuranceListSchema.setRemark(remark);
                            	}

                                break;

                            default:
                                break;
                        }

                    }
                }

                // Rows reach the list only after all their columns are read, so a row that returns
                // null midway is never added.
                blall.setArr(iPlantingUpLoadInsuranceListSchema);
            }

            }
            blall.save();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw e;
        }
        return blall;

    }

	/**
	 * Same row handling as read3149InsuranceExcel, with three differences. The phone in column 5
	 * is stored without validation. Column 6 is checked for emptiness before the item code is
	 * consulted. Column 13 holds a required woodland area. The rounding mode 4 passed to divide is
	 * ROUND_HALF_UP.
	 */
	public BLPlantingUpLoadInsuranceList read3177InsuranceExcel(HttpServletRequest request, Sheet sheet,
			String strItemCodeMain) throws Exception {
		BLPlantingUpLoadInsuranceList blPlantingUpLoadInsuranceList = new BLPlantingUpLoadInsuranceList();
		Double insureArea_tmp = 0d;
		Date currentTime = new Date();
		String insureListCode = "310734080201011110201318";
		String strTempBizNo = createTempBizNo(); // 创建临时投保单
		Date currentDate = new Date();
		String pioDate = new SimpleDateFormat("yyyy-MM-dd").format(currentDate);
		int in = 0;
		BigDecimal dPriceSum = new BigDecimal(0);
		try {
			// 数据从第6行开始，空行跳过
			for (int i = 5; i < sheet.getRows(); i++) {
				in++;
				String rowNum = sheet.getCell(0, i).getContents();
				if (rowNum == null || "".equals(rowNum.trim()))
					continue;

				PlantingPolicyListSchema plantingPolicyListSchema = new PlantingPolicyListSchema();
				PlantingInsuranceListSchema iPlantingInsuranceListSchema = new PlantingInsuranceListSchema();
				PlantingUpLoadInsuranceListSchema iPlantingUpLoadInsuranceListSchema = new PlantingUpLoadInsuranceListSchema();
				plantingPolicyListSchema.setInusreListCode(insureListCode.trim());
				if (plantingPolicyListSchema != null) {
					for (int j = 0; j < sheet.getColumns(); j++) {
						iPlantingUpLoadInsuranceListSchema.setInusreListCode(strTempBizNo);
						iPlantingUpLoadInsuranceListSchema.setOperateDate(pioDate);
						iPlantingUpLoadInsuranceListSchema.setFieldSource("0");
						switch (j) {
						case 1: // 农户代码
							String fCode = sheet.getCell(j, i).getContents().trim();
							if ("总计：".equals(fCode))
								break;
							if (fCode == null || fCode.equals("")) {
								request.setAttribute("errorMessage", new StringBuilder(String.valueOf(i - 4))
										.append("行的农户代码不能为空！").toString());
								return null;
							}
							iPlantingUpLoadInsuranceListSchema.setFCode(sheet.getCell(j, i).getContents().trim());
							break;
						case 2: // 被保险人姓名
							String fname = sheet.getCell(j, i).getContents();
							if (fname == null || fname.equals("")) {
								request.setAttribute("errorMessage", new StringBuilder(String.valueOf(i - 4))
										.append("行的被保险人姓名\t不能为空！").toString());
								return null;
							}
							iPlantingUpLoadInsuranceListSchema.setFName(fname);
							break;
						case 3: // 身份证号码
							String fidcard = sheet.getCell(j, i).getContents();
							if (fidcard == null || fidcard.equals("")) {
								// 没有身份证号时置成空字符串
								iPlantingUpLoadInsuranceListSchema.setFidCard("");
							} else
								iPlantingUpLoadInsuranceListSchema.setFidCard(sheet.getCell(j, i).getContents());
							break;
						case 4: // 银行账号
							String zhibuka = sheet.getCell(j, i).getContents();
							if ("".equals(zhibuka) || zhibuka == null) {
								request.setAttribute("errorMessage", new StringBuilder(String.valueOf(i - 4))
										.append("行的银行帐号不能为空！").toString());
								return null;
							}
							iPlantingUpLoadInsuranceListSchema.setZhiBuKa(zhibuka); // 银行账号
							break;
						case 5: // 手机号码
							String sphone = sheet.getCell(j, i).getContents();
							String riskCode3 = (String) request.getSession().getAttribute("RiskCode");
							String strComCode = (String) request.getSession().getAttribute("ComCode");
							String BusinessType1 = (String) request.getSession().getAttribute("BusinessType1");
							if (sphone != null && !sphone.equals("")) {
								iPlantingUpLoadInsuranceListSchema.setPhone(sphone);
							}
							break;
						case 6: // 林权证号/林补面积
							String sContent = sheet.getCell(j, i).getContents();

							if (sContent != null && !sContent.equals("")) {
								if ("001".equals(strItemCodeMain)) {
									if (sContent != null && !sContent.equals("")) {
										Double d = Double.valueOf(sContent).doubleValue();
										iPlantingUpLoadInsuranceListSchema
												.setTaxArea(new BigDecimal(d.doubleValue()).divide(BigDecimal.ONE, 3, 4));
									}
									iPlantingUpLoadInsuranceListSchema.setWarrant("");
								} else {
									if (sContent != null && !sContent.equals("")) {
										iPlantingUpLoadInsuranceListSchema.setWarrant(sContent);
										iPlantingUpLoadInsuranceListSchema.setTaxArea(new BigDecimal(0.00));
									}
								}
							} else {
								request.setAttribute("errorMessage", new StringBuilder(String.valueOf(i - 4))
										.append("行的林权证号/林补面积不能为空！").toString());
								return null;
							}
							break;

						case 7: // 小班号/组名
							String teamname = sheet.getCell(j, i).getContents();

							if (teamname != null && !teamname.equals("")) {
								iPlantingUpLoadInsuranceListSchema.setTeamName(sheet.getCell(j, i).getContents());
							} else {
								iPlantingUpLoadInsuranceListSchema.setTeamName("");
							}
							break;
						case 8: // 承保面积(亩)
							String sArea2 = sheet.getCell(j, i).getContents();
							if (sArea2 != null && !sArea2.equals("")) {
								if (sArea2 != null && !sArea2.equals("")) {
									Double d = Double.valueOf(sheet.getCell(j, i).getContents()).doubleValue();
									iPlantingUpLoadInsuranceListSchema
											.setInsureArea(new BigDecimal(d.doubleValue()).divide(BigDecimal.ONE, 3, 4));
								} else {
									iPlantingUpLoadInsuranceListSchema.setTaxArea(new BigDecimal(0.00));
									if (iPlantingUpLoadInsuranceListSchema.getTaxArea() != null
											&& !iPlantingUpLoadInsuranceListSchema.getTaxArea().equals("")) {
										iPlantingUpLoadInsuranceListSchema.setInsureArea(iPlantingUpLoadInsuranceListSchema.getTaxArea());
									}
								}
							} else {
								request.setAttribute("errorMessage", new StringBuilder(String.valueOf(i - 4))
										.append("行的承保面积不能为空！").toString());
								return null;
							}
							break;
						case 11: // 备注
							String remark = sheet.getCell(j, i).getContents();
							if (remark != null && !remark.equals("")) {
								iPlantingUpLoadInsuranceListSchema.setRemark(remark);
							}
							break;
						// This requirement applies only when the sheet has at least 14 columns,
						// because the column loop stops at getColumns(). With fewer columns, the
						// woodland area is never set and no error is raised.
						case 13: // 实有林地面积
							String actualarea = sheet.getCell(j, i).getContents();

							if (actualarea == null || actualarea.trim().equals("")) {
								request.setAttribute("errorMessage", new StringBuilder(String.valueOf(i - 4))
										.append("行的实有林地面积不能为空！").toString());
								return null;
							} else {
								if (actualarea != null && !actualarea.equals("")) {
									Double d = Double.valueOf(actualarea).doubleValue();
									iPlantingUpLoadInsuranceListSchema.setWoodlandArea(
											new BigDecimal(d.doubleValue()).divide(BigDecimal.ONE, 3, 4));
								}

							}
							break;
						default:
							break;
						}
					}

				}

				blPlantingUpLoadInsuranceList.setArr(iPlantingUpLoadInsuranceListSchema);
			}
			blPlantingUpLoadInsuranceList.save();
			return blPlantingUpLoadInsuranceList;

		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * Builds 1 followed by the current time as yyyyMMddhhmmssSSS, 18 characters in all. hh is the
	 * 12-hour clock, so 02:05 and 14:05 on the same day render alike. Two calls in the same
	 * millisecond return the same code. Each reader calls this once per upload, so all rows of
	 * that upload share the code.
	 */
	public String createTempBizNo() // 创建临时投保单
	{
		String strTempBizNo = ""; // 创建临时投保单
		Date currentTime = new Date();
		String pioDate = new SimpleDateFormat("yyyyMMddhhmmssSSS").format(currentTime);
		strTempBizNo = "1" + pioDate;
		return strTempBizNo;
	}

	/**
	 * Concatenates 1, the risk code, the area code and the time as yyMMddHHmmss on the 24-hour
	 * clock. Risk 3101 with area code 3401220816 gives 131013401220816 followed by 12 time digits.
	 * A null argument appears as the text null.
	 */
	public String createInsuranceCode(String strRiskCode, String strAreasCode) {
		String strInsuranceCode = "";
		Date currentTime = new Date();
		String pioDate = new SimpleDateFormat("yyMMddHHmmss").format(currentTime);
		strInsuranceCode = "1" + strRiskCode + strAreasCode + pioDate;
		return strInsuranceCode;
	}

	/**
	 * Same format as createInsuranceCode, but with 9 as the leading character, so the two kinds of
	 * code differ only in their first character.
	 */
	public String createCirculationCode(String strRiskCode, String strAreasCode) {
		String strInsuranceCode = "";
		Date currentTime = new Date();
		String pioDate = new SimpleDateFormat("yyMMddHHmmss").format(currentTime);
		strInsuranceCode = "9" + strRiskCode + strAreasCode + pioDate;
		return strInsuranceCode;
	}

	/**
	 * Validates one planting list record. Flag 0 runs the full rule set, flag 1 runs only the
	 * phone and name rules, and any other flag returns an empty string. Rules run in order and
	 * each failure overwrites strMessage, so the result names the last rule that failed. Any
	 * exception, such as a null InsureArea or a null risk code reaching equals, is caught, and its
	 * message is returned instead.
	 */
	public String check(String strComCode, PlantingInsuranceListSchema plantingInsuranceListSchema, String strRiskCode,
			String strFlag) throws Exception {
		String strMessage = "";
		try {
			if ("0".equals(strFlag)) {
				if (strComCode.substring(0, 2).equals("34") && strRiskCode != null
						&& SysConfig.getProperty("PLNATING_FARMER_LIST_FLAG").indexOf(strRiskCode) > -1) {
					if (plantingInsuranceListSchema.getFCode() == null
							|| plantingInsuranceListSchema.getFCode().equals("")) {
						strMessage = "农户代码为空，不允许导入！";
					}
				}
				if (strRiskCode.equals("3101") || strRiskCode.equals("3107") || strRiskCode.equals("3108")
						|| strRiskCode.equals("3114") || strRiskCode.equals("3122") || strRiskCode.equals("3126")) {
					if ("".equals(plantingInsuranceListSchema.getFName())
							|| plantingInsuranceListSchema.getFName() == null) {
						strMessage = " 农户姓名为空，不允许导入！";
					}
				}
				// A zero or negative area fails here, but later rules can overwrite this message.
				// For example, with an area of 0 in a non-exempt organisation outside 41, 42 and
				// 52, the minimum-area rule below replaces it with the 'less than 0.5' text.
				if (plantingInsuranceListSchema.getInsureArea().doubleValue() <= 0.0) {
					strMessage = "农户： " + plantingInsuranceListSchema.getFCode() + "， 投保面积为0，不允许导入！";
				}
				// A phone is required from 50 mu upward, with exactly 50 included.
				if (plantingInsuranceListSchema.getInsureArea().doubleValue() >= 50.0) {
					if (plantingInsuranceListSchema.getPhone() == null
							|| "".equals(plantingInsuranceListSchema.getPhone())) {
						strMessage = "农户： " + plantingInsuranceListSchema.getFCode()
								+ "， 投保面积大于等于50亩联系电话不明，不允许导入！";

					}
				}
				// Organisations outside prefixes 41 and 42 reject 50 mu or more for the listed
				// risk codes. Two cases are exempt: organisation 3466009900, and any organisation
				// starting 3466000 when the risk code is one of 3151 to 3156.
				if (!"41".equals(strComCode.substring(0, 2)) && !"42".equals(strComCode.substring(0, 2))) {
					if ("3101,3107,3108,3114,3122,3126,3155,3156,3151,3152,3153,3154,3161,3162,3164"
							.indexOf(strRiskCode) > -1
							&& plantingInsuranceListSchema.getInsureArea().doubleValue() >= 50.0 && strRiskCode != null
							&& !"3186".equals(strRiskCode) && !"3165".equals(strRiskCode)
							&& !"3172".equals(strRiskCode) && !"3187".equals(strRiskCode)
							&& !"3466009900".equals(strComCode)
							&& (!strComCode.startsWith("3466000") || "3155,3156,3151,3152,3153,3154"
									.indexOf(strRiskCode) <= -1)) {
						strMessage = "农户： " + plantingInsuranceListSchema.getFCode()
								+ "， 投保面积大于等于50亩，不允许导入！";
					}
				}
				// Risk 3165 in organisations starting 34, other than 3466009900, is rejected from
				// 100 mu upward.
				if ("34".equals(strComCode.substring(0, 2)) && "3165".equals(strRiskCode)
						&& !"3466009900".equals(strComCode)) {
					if (plantingInsuranceListSchema.getInsureArea().doubleValue() >= 100.0) {
						strMessage = "农户： " + plantingInsuranceListSchema.getFCode()
								+ "， 投保面积大于等于100亩，不允许导入！";
					}
				}

				// Prefix 41 raises the cap to 100 mu for its list, which also includes 3174.
				if ("41".equals(strComCode.substring(0, 2))) {
					if ("3101,3107,3108,3114,3122,3126,3155,3156,3151,3152,3153,3154,3174,3164"
							.indexOf(strRiskCode) > -1
							&& plantingInsuranceListSchema.getInsureArea().doubleValue() >= 100.0
							&& strRiskCode != null && !"3186".equals(strRiskCode)
							&& !"3172".equals(strRiskCode) && !"3187".equals(strRiskCode)) {
						strMessage = "农户： " + plantingInsuranceListSchema.getFCode()
								+ "， 投保面积大于等于100亩，不允许导入！";
					}
				}

				// Prefix 42 keeps a 50 mu cap for its list, which does not include 3174.
				if ("42".equals(strComCode.substring(0, 2))) {
					if ("3101,3107,3108,3114,3122,3126,3155,3156,3151,3152,3153,3154,3164"
							.indexOf(strRiskCode) > -1
							&& plantingInsuranceListSchema.getInsureArea().doubleValue() >= 50.0
							&& strRiskCode != null && !"3186".equals(strRiskCode)
							&& !"3172".equals(strRiskCode) && !"3187".equals(strRiskCode)) {
						strMessage = "农户： " + plantingInsuranceListSchema.getFCode()
								+ "， 投保面积大于等于50亩，不允许导入！";
					}
				}
				// Risk codes outside the main list are capped at 50 mu in every organisation,
				// including 41 and 42. The exceptions are 3186, 3172, 3187 and 3165, 3466009900,
				// and 3466000-prefixed organisations for risks 3151 to 3156. For example, a 60 mu
				// row under risk 3139 is rejected here.
				if ("3101,3107,3108,3114,3122,3126,3155,3156,3151,3152,3153,3154,3174,3161,3162,3164"
						.indexOf(strRiskCode) < 0
						&& plantingInsuranceListSchema.getInsureArea().doubleValue() >= 50.0 && strRiskCode != null
						&& !"3186".equals(strRiskCode) && !"3172".equals(strRiskCode) && !"3187".equals(strRiskCode)
						&& !"3165".equals(strRiskCode) && !"3466009900".equals(strComCode)
						&& (!strComCode.startsWith("3466000")
								|| "3155,3156,3151,3152,3153,3154".indexOf(strRiskCode) <= -1)) {
					strMessage = "农户： " + plantingInsuranceListSchema.getFCode() + "， 投保面积大于等于50亩，不允许导入！";
				}

				// Applies the 100 mu cap for 3165 in every organisation except 3466009900, not
				// only those starting 34.
				if (plantingInsuranceListSchema.getInsureArea().doubleValue() >= 100.0 && strRiskCode != null
						&& "3165".equals(strRiskCode) && !"3466009900".equals(strComCode)) {
					strMessage = "农户： " + plantingInsuranceListSchema.getFCode() + "， 投保面积大于等于100亩，不允许导入！";
				}
				// The minimum area is skipped for prefixes 41, 42 and 52, and for prefix 34 with
				// the listed risk codes. Otherwise, an organisation found in SmallComCode, either
				// by ComCodeTools.ComCodeSub of its code or by the full code, needs at least 0.1
				// mu, and any other needs 0.5. So 0.3 mu passes for a listed organisation and
				// fails for the rest.
				if (!"41".equals(strComCode.substring(0, 2)) && !"42".equals(strComCode.substring(0, 2))
						&& !"52".equals(strComCode.substring(0, 2))) {

					if (strComCode.substring(0, 2).equals("34")
							&& "3101,3128,3136,3151,3160,3161,3107,3131,3135,3155,3164,3188,3108,3156,3114,3152,3162,3192,3194,3195,3196,3122,3154,3126,3153,3193"
									.indexOf(strRiskCode) > -1) {
						// 这些机构和险种不校验最小投保面积
					} else {

						if (SysConfig.getProperty("SmallComCode").indexOf(ComCodeTools.ComCodeSub(strComCode)) >= 0
								|| SysConfig.getProperty("SmallComCode").indexOf(strComCode) >= 0) {
							if (plantingInsuranceListSchema.getInsureArea().doubleValue() < 0.1) {
								strMessage = "农户： " + plantingInsuranceListSchema.getFCode()
										+ "， 投保面积小于0.1，不允许导入！";
							}
						} else {
							if (plantingInsuranceListSchema.getInsureArea().doubleValue() < 0.5) {
								strMessage = "农户： " + plantingInsuranceListSchema.getFCode()
										+ "， 投保面积小于0.5，不允许导入！";
							}
						}
					}
				}
				// Above 10 mu, the farmer's record is looked up through BLBasicInfos. The ratio
				// rule runs only when a record exists and FieldSource is empty or 0. A convert
				// value of 0 is rejected outright. Otherwise the insured area is divided by it, to
				// two decimals with mode 6, ROUND_HALF_EVEN: 30 over 18 gives 1.67 and fails,
				// while 30 over 20 gives 1.50 and passes.
				if (plantingInsuranceListSchema.getInsureArea().doubleValue() > 10.0) {
					BLBasicInfos blBasicInfos = new BLBasicInfos();
					blBasicInfos.getData(plantingInsuranceListSchema.getFCode());
					if ((blBasicInfos.getSize() > 0)
							&& (("".equals(plantingInsuranceListSchema.getFieldSource()))
									|| ("0".equals(plantingInsuranceListSchema.getFieldSource())))) {
						if ("0".equals(BLBasicInfos.convert(plantingInsuranceListSchema.getFCode()))) {
							strMessage = "农户： " + plantingInsuranceListSchema.getFCode()
									+ "， 可保面积等于0且土地来源不明，不允许导入！";
						} else {
							double dInsureArea = plantingInsuranceListSchema.getInsureArea()
									.divide(new BigDecimal(BLBasicInfos.convert(plantingInsuranceListSchema.getFCode())),
											2, 6)
									.doubleValue();
							if (dInsureArea > 1.5) {
								strMessage = "农户： " + plantingInsuranceListSchema.getFCode()
										+ "， 投保面积/可保面积大于1.5且土地来源不明，不允许导入！";
							}
						}
					}
				}
			} else if ("1".equals(strFlag)) {
				// Flag 1 skips every area limit. It checks only the phone for 50 mu or more and
				// the name for six crop risk codes. The name rule runs last, so its message wins
				// when both fail.
				if (plantingInsuranceListSchema.getInsureArea().doubleValue() >= 50.0) {
					if (plantingInsuranceListSchema.getPhone() == null
							|| "".equals(plantingInsuranceListSchema.getPhone())) {
						strMessage = "农户： " + plantingInsuranceListSchema.getFCode()
								+ "， 投保面积大于等于50亩联系电话不明，不允许导入！";

					}
				}
				if (strRiskCode.equals("3101") || strRiskCode.equals("3107") || strRiskCode.equals("3108")
						|| strRiskCode.equals("3114") || strRiskCode.equals("3122") || strRiskCode.equals("3126")) {
					if ("".equals(plantingInsuranceListSchema.getFName())
							|| plantingInsuranceListSchema.getFName() == null) {
						strMessage = " 农户姓名为空，不允许导入！";
					}
				}
			}

			return strMessage;
		} catch (Exception e) {
			// The exception message replaces any rule message set before the failure.
			strMessage = e.getMessage();
			e.printStackTrace();
			return strMessage;
		}
	}

/**
 * Checks the planting-insurance list records before import. Every failing check overwrites
 * strMessage, so when several checks fail only the reason set last is returned. Moving a check
 * changes which message the caller sees.
 */
	// 校验种植险清单记录，返回不允许导入的原因，可导入时返回空串
	public String check(String strComCode, PlantingInsuranceListSchema plantingInsuranceListSchema,
			String strRiskCode, String strFlag, String strAreasCode) throws Exception {
		String strMessage = "";
		try {

			if ("0".equals(strFlag)) {

				// The farmer code is required only for organisations starting 34 whose risk code
				// appears in PLNATING_FARMER_LIST_FLAG.
				if (strComCode.substring(0, 2).equals("34") && strRiskCode!=null
						&&(SysConfig.getProperty("PLNATING_FARMER_LIST_FLAG").indexOf(strRiskCode) > -1) &&
						((plantingInsuranceListSchema.getFCode() == null) ||
								(plantingInsuranceListSchema.getFCode().equals("")))) {
					strMessage = "农户代码为空，不允许导入！";
				}

				if ((strRiskCode.equals("3101") || strRiskCode.equals("3107")
						|| strRiskCode.equals("3108") || strRiskCode.equals("3114")
						|| strRiskCode.equals("3122") || strRiskCode.equals("3126"))
						&& (("".equals(plantingInsuranceListSchema.getFName())
								|| (plantingInsuranceListSchema.getFName() == null)))) {
					strMessage = " 农户姓名为空，不允许导入！";
				}

				if (plantingInsuranceListSchema.getInsureArea().doubleValue() <= 0) {
					strMessage = "农户： " + plantingInsuranceListSchema.getFCode()
							+ "， 投保面积为0，不允许导入！";
				}

				// The test is strictly over 50 mu, so a row of exactly 50 mu with no phone passes
				// this rule.
				if (plantingInsuranceListSchema.getInsureArea().doubleValue() > 50
						&& (plantingInsuranceListSchema.getPhone() == null || ("".equals(plantingInsuranceListSchema.getPhone())))) {
					strMessage = "农户： " + plantingInsuranceListSchema.getFCode()
							+ "， 投保面积大于50亩联系电话不明，不允许导入！";
				}
				// Besides the organisation exemptions, area codes 3424043001, 3424042901,
				// 3401220816 and 3424040623, and any area code starting 340421, are exempt from
				// this 50 mu cap.
				if(!"41".equals(strComCode.substring(0,2))&&!"42".equals(strComCode.substring(0,2))){
					if (("3101,3107,3108,3114,3122,3126,3155,3156,3151,3152,3153,3154,3161,3162,3164")
							.indexOf(strRiskCode) > -1
							&& (plantingInsuranceListSchema.getInsureArea()
							.doubleValue() >= 50) && !"3466009900".equals(strComCode) && !(strComCode.startsWith("3466000")&&("3155,3156,3151,3152,3153,3154").indexOf(strRiskCode)>-1)
					 && !"3424043001".equals(strAreasCode)
							&& !"3424042901".equals(strAreasCode)
							&& !"3401220816".equals(strAreasCode)
							&& !"3424040623".equals(strAreasCode)
							&& !strAreasCode.startsWith("340421")) {
						strMessage = "农户： " + plantingInsuranceListSchema.getFCode()
								+ "， 投保面积大于等于50亩，不允许导入！";
					}
				}
				if("41".equals(strComCode.substring(0,2))){
					if(("3101,3107,3108,3114,3122,3126,3174,3155,3156,3151,3152,3153,3154,3164").indexOf(strRiskCode)>-1
							&&plantingInsuranceListSchema.getInsureArea()
							.doubleValue()>=100){
						strMessage = "农户： " + plantingInsuranceListSchema.getFCode()
								+ "， 投保面积大于等于100亩，不允许导入！";
					}
				}
				if("42".equals(strComCode.substring(0,2))){
					if(("3101,3107,3108,3114,3122,3126,3155,3156,3151,3152,3153,3154,3164").indexOf(strRiskCode)>-1
							&&plantingInsuranceListSchema.getInsureArea()
							.doubleValue()>=50&&strRiskCode!=null
					&&!"3186".equals(strRiskCode)
							&&!"3172".equals(strRiskCode)
					&&!"3187".equals(strRiskCode)){
					// For area codes starting 420821 with risk 3107 or 3164, the 50 mu message is
					// suppressed and the 80 mu test below decides instead. A 60 mu row passes,
					// while an 85 mu row gets the 80 mu message.
					if(strAreasCode.startsWith("420821")&&("3107,3164").indexOf(strRiskCode)>-1){
						// 420821地区的3107、3164按80亩校验
					}else{
						strMessage = "农户： " + plantingInsuranceListSchema.getFCode()
								+ "， 投保面积大于等于50亩，不允许导入！";
					}
					if(strAreasCode.startsWith("420821")&&("3107,3164").indexOf(strRiskCode)>-1&&plantingInsuranceListSchema.getInsureArea().doubleValue()>=80){
						strMessage = "农户： " + plantingInsuranceListSchema.getFCode()
								+ "， 投保面积大于等于80亩，不允许导入！";
					}
					}
				}
				if (("3101,3107,3108,3114,3122,3126,3155,3156,3151,3152,3153,3154,3174,3161,3162,3164")
						.indexOf(strRiskCode) < 0
						&& plantingInsuranceListSchema.getInsureArea()
								.doubleValue() >= 50&&strRiskCode!=null
				&&!"3186".equals(strRiskCode)
						&&!"3165".equals(strRiskCode)
						&&!"3172".equals(strRiskCode)
				&&!"3187".equals(strRiskCode)
						&& !"3466009900".equals(strComCode) && !(strComCode.startsWith("3466000")&&("3155,3156,3151,3152,3153,3154").indexOf(strRiskCode)>-1)

						&& !"3424043001".equals(strAreasCode)
						&& !"3424042901".equals(strAreasCode)
						&& !"3401220816".equals(strAreasCode)
						&& !"3424040623".equals(strAreasCode)
						&& !strAreasCode.startsWith("340421")) {
					strMessage = "农户： " + plantingInsuranceListSchema.getFCode()
							+ "， 投保面积大于等于50亩，不允许导入！";
				}
				// The 100 mu cap for 3165 applies in every organisation except 3466009900, with no
				// area-code exemption.
				if (plantingInsuranceListSchema.getInsureArea()
						.doubleValue() >= 100&&strRiskCode!=null
						&&("3165").equals(strRiskCode)
						&& !"3466009900".equals(strComCode)) {
					strMessage = "农户： " + plantingInsuranceListSchema.getFCode()
							+ "， 投保面积大于等于100亩，不允许导入！";
				}
				// 41、42、52机构及34机构的指定险种不做投保面积下限校验
				if (!"41".equals(strComCode.substring(0, 2)) && !"42".equals(strComCode.substring(0, 2)) && !"52".equals(strComCode.substring(0, 2)) && !(strComCode.substring(0, 2).equals("34")
						&& "3101,3128,3136,3151,3160,3161,3107,3131,3135,3155,3164,3188,3108,3156,3114,3152,3162,3192,3194,3195,3196,3122,3154,3126,3153,3193".indexOf(strRiskCode) > -1))
				{
					// 不在SmallComCode配置中的机构投保面积下限为0.5，其余为0.1
					if (SysConfig.getProperty("SmallComCode").indexOf(ComCodeTools.ComCodeSub(strComCode)) < 0 && SysConfig.getProperty("SmallComCode").indexOf(strComCode) < 0) {
						// For example, 0.3 mu from an organisation not listed in SmallComCode
						// fails here with the 0.5 message.
						if (plantingInsuranceListSchema.getInsureArea().doubleValue() < 0.5) {
							strMessage = "农户： " + plantingInsuranceListSchema.getFCode() + "， 投保面积小于0.5，不允许导入！";
						}
					}
					else {
						if (plantingInsuranceListSchema.getInsureArea().doubleValue() < 0.1) {
							strMessage = "农户： " + plantingInsuranceListSchema.getFCode() + "， 投保面积小于0.1，不允许导入！";
						}
					}
				}

				// The ratio is rounded half-even to two decimals. 25 over 16 is 1.5625, which
				// gives 1.56 and fails, while 24 over 16 gives exactly 1.50 and passes.
				if (plantingInsuranceListSchema.getInsureArea().doubleValue() > 10) {
					BLBasicInfos blBasicInfos = new BLBasicInfos();
					blBasicInfos.getData(plantingInsuranceListSchema.getFCode());
					if (blBasicInfos.getSize() > 0) {
						if ("".equals(plantingInsuranceListSchema.getFieldSource()) || "0".equals(plantingInsuranceListSchema.getFieldSource())) {
							if ("0".equals(BLBasicInfos.convert(plantingInsuranceListSchema.getFCode()))) {
								strMessage = "农户： " + plantingInsuranceListSchema.getFCode() + "， 可保面积等于0且土地来源不明，不允许导入！";
							}
							else {
								if (plantingInsuranceListSchema.getInsureArea().divide(new BigDecimal(BLBasicInfos.convert(plantingInsuranceListSchema.getFCode())), 2, BigDecimal.ROUND_HALF_EVEN)
										.doubleValue() > 1.5) {
									strMessage = "农户： " + plantingInsuranceListSchema.getFCode() + "， 投保面积/可保面积大于1.5且土地来源不明，不允许导入！";
								}
							}
						}
					}
				}
			}
			else if ("1".equals(strFlag)) {
				// As in the four-argument method, flag 1 only checks the phone and the name, and
				// the name message wins when both fail.
				if (plantingInsuranceListSchema.getInsureArea().doubleValue() > 50
				&& (plantingInsuranceListSchema.getPhone() == null
						|| ("".equals(plantingInsuranceListSchema.getPhone())))) {
					strMessage = "农户： " + plantingInsuranceListSchema.getFCode()
							+ "， 投保面积大于50亩联系电话不明，不允许导入！";
				}
				if ((strRiskCode.equals("3101") || strRiskCode.equals("3107")
						|| strRiskCode.equals("3108")
						|| strRiskCode.equals("3114")
						|| strRiskCode.equals("3122")
						|| strRiskCode.equals("3126"))
						&& (("".equals(plantingInsuranceListSchema.getFName())
								|| (plantingInsuranceListSchema.getFName() == null)))) {
					strMessage = " 农户姓名为空，不允许导入！";
				}
			}
		} catch (Exception e) {
			// Any exception replaces the collected message with its own message, which is then
			// returned.
			strMessage = e.getMessage();
			e.printStackTrace();
		}
		return strMessage;
	}

	/**
	 * Applies the same rule shapes as the five-argument check to an upload record,
	 * PlantingUpLoadInsuranceListSchema. There is no separate branch for prefixes 41 and 42. The
	 * listed risk codes are capped at 100 mu, codes outside the list, including 3164, keep the 50
	 * mu cap, and the 3165 cap also honours the area-code exemptions.
	 */
	public String checkForReplace(String strComCode, PlantingUpLoadInsuranceListSchema plantingInsuranceListSchema,
			String strRiskCode, String strFlag, String strAreasCode) throws Exception {
		String strMessage = "";
		try {

			if ("0".equals(strFlag)) {
				if (strComCode.substring(0, 2).equals("34") && strRiskCode!=null
						&&(SysConfig.getProperty("PLNATING_FARMER_LIST_FLAG").indexOf(strRiskCode) > -1) &&
						((plantingInsuranceListSchema.getFCode() == null) ||
								(plantingInsuranceListSchema.getFCode().equals("")))) {
					strMessage = "农户代码为空，不允许导入！";
				}

				if ((strRiskCode.equals("3101") || strRiskCode.equals("3107")
						|| strRiskCode.equals("3108") || strRiskCode.equals("3114")
						|| strRiskCode.equals("3122") || strRiskCode.equals("3126"))
						&& (("".equals(plantingInsuranceListSchema.getFName())
								|| (plantingInsuranceListSchema.getFName() == null)))) {
					strMessage = " 农户姓名为空，不允许导入！";
				}

				if (plantingInsuranceListSchema.getInsureArea().doubleValue() <= 0) {
					strMessage = "农户： " + plantingInsuranceListSchema.getFCode()
							+ "， 投保面积为0，不允许导入！";
				}

				if (plantingInsuranceListSchema.getInsureArea().doubleValue() > 50
						&& (plantingInsuranceListSchema.getPhone() == null || ("".equals(plantingInsuranceListSchema.getPhone())))) {
					strMessage = "农户： " + plantingInsuranceListSchema.getFCode()
							+ "， 投保面积大于50亩联系电话不明，不允许导入！";
				}
					// Listed risk codes are rejected from 100 mu upward in any organisation,
					// subject to the 3466009900, 3466000 and area-code exemptions.
					if (("3101,3107,3108,3114,3122,3126,3155,3156,3151,3152,3153,3154,3161,3162")
							.indexOf(strRiskCode) > -1
							&& (plantingInsuranceListSchema.getInsureArea()
							.doubleValue() >= 100) && !"3466009900".equals(strComCode) && !(strComCode.startsWith("3466000")&&("3155,3156,3151,3152,3153,3154").indexOf(strRiskCode)>-1)
							&& !"3424043001".equals(strAreasCode)
							&& !"3424042901".equals(strAreasCode)
							&& !"3401220816".equals(strAreasCode)
							&& !"3424040623".equals(strAreasCode)
							&& !strAreasCode.startsWith("340421")) {
						strMessage = "农户： " + plantingInsuranceListSchema.getFCode()
								+ "， 投保面积大于等于50亩，不允许导入！";
					}

				if (("3101,3107,3108,3114,3122,3126,3155,3156,3151,3152,3153,3154,3161,3162")
						.indexOf(strRiskCode) < 0
						&& plantingInsuranceListSchema.getInsureArea()
								.doubleValue() >= 50&&strRiskCode!=null
				&&!"3186".equals(strRiskCode)
								&&!"3165".equals(strRiskCode)
								&&!"3172".equals(strRiskCode)
						&&!"3187".equals(strRiskCode)
						&& !"3466009900".equals(strComCode) && !(strComCode.startsWith("3466000")&&("3155,3156,3151,3152,3153,3154").indexOf(strRiskCode)>-1)
						&& !"3424043001".equals(strAreasCode)
						&& !"3424042901".equals(strAreasCode)
						&& !"3401220816".equals(strAreasCode)
						&& !"3424040623".equals(strAreasCode)
						&& !strAreasCode.startsWith("340421")) {
					strMessage = "农户： " + plantingInsuranceListSchema.getFCode()
							+ "， 投保面积大于等于50亩，不允许导入！";
				}
				if (plantingInsuranceListSchema.getInsureArea()
						.doubleValue() >= 100&&strRiskCode!=null
						&&("3165").equals(strRiskCode)
						&& !"3466009900".equals(strComCode)
						&& !"3424043001".equals(strAreasCode)
						&& !"3424042901".equals(strAreasCode)
						&& !"3401220816".equals(strAreasCode)
						&& !"3424040623".equals(strAreasCode)
						&& !strAreasCode.startsWith("340421")) {
					strMessage = "农户： " + plantingInsuranceListSchema.getFCode()
							+ "， 投保面积大于等于100亩，不允许导入！";
				}
				// 41、42、52机构及34机构的指定险种不做投保面积下限校验
				if (!"41".equals(strComCode.substring(0, 2)) && !"42".equals(strComCode.substring(0, 2)) && !"52".equals(strComCode.substring(0, 2))
						&& !(strComCode.substring(0, 2).equals("34")
						&& "3101,3128,3136,3151,3160,3161,3107,3131,3135,3155,3164,3188,3108,3156,3114,3152,3162,3192,3194,3195,3196,3122,3154,3126,3153,3193".indexOf(strRiskCode) > -1))
				{
					// 不在SmallComCode配置中的机构投保面积下限为0.5，其余为0.1
					if (SysConfig.getProperty("SmallComCode").indexOf(ComCodeTools.ComCodeSub(strComCode)) < 0 && SysConfig.getProperty("SmallComCode").indexOf(strComCode) < 0) {
						if (plantingInsuranceListSchema.getInsureArea().doubleValue() < 0.5) {
							strMessage = "农户： " + plantingInsuranceListSchema.getFCode() + "， 投保面积小于0.5，不允许导入！";
						}
					}
					else {
						if (plantingInsuranceListSchema.getInsureArea().doubleValue() < 0.1) {
							strMessage = "农户： " + plantingInsuranceListSchema.getFCode() + "， 投保面积小于0.1，不允许导入！";
						}
					}
				}

				// Same insurable-area lookup and half-even ratio rule as the five-argument check,
				// using FieldSource from the upload record.
				if (plantingInsuranceListSchema.getInsureArea().doubleValue() > 10) {
					BLBasicInfos blBasicInfos = new BLBasicInfos();
					blBasicInfos.getData(plantingInsuranceListSchema.getFCode());
					if (blBasicInfos.getSize() > 0) {
						if ("".equals(plantingInsuranceListSchema.getFieldSource()) || "0".equals(plantingInsuranceListSchema.getFieldSource())) {
							if ("0".equals(BLBasicInfos.convert(plantingInsuranceListSchema.getFCode()))) {
								strMessage = "农户： " + plantingInsuranceListSchema.getFCode() + "， 可保面积等于0且土地来源不明，不允许导入！";
							}
							else {
								if (plantingInsuranceListSchema.getInsureArea().divide(new BigDecimal(BLBasicInfos.convert(plantingInsuranceListSchema.getFCode())), 2, BigDecimal.ROUND_HALF_EVEN)
										.doubleValue() > 1.5) {
									strMessage = "农户： " + plantingInsuranceListSchema.getFCode() + "， 投保面积/可保面积大于1.5且土地来源不明，不允许导入！";
								}
							}
						}
					}
				}
			}
			else if ("1".equals(strFlag)) {
				if (plantingInsuranceListSchema.getInsureArea().doubleValue() > 50
						&& (plantingInsuranceListSchema.getPhone() == null
						|| ("".equals(plantingInsuranceListSchema.getPhone())))) {
					strMessage = "农户： " + plantingInsuranceListSchema.getFCode()
							+ "， 投保面积大于50亩联系电话不明，不允许导入！";
				}
				if ((strRiskCode.equals("3101") || strRiskCode.equals("3107")
						|| strRiskCode.equals("3108")
						|| strRiskCode.equals("3114")
						|| strRiskCode.equals("3122")
						|| strRiskCode.equals("3126"))
						&& (("".equals(plantingInsuranceListSchema.getFName())
						|| (plantingInsuranceListSchema.getFName() == null)))) {
					strMessage = " 农户姓名为空，不允许导入！";
				}
			}
		} catch (Exception e) {
			strMessage = e.getMessage();
			e.printStackTrace();
		}
		return strMessage;
	}

	/**
	 * 读取Excel文件
	 * 
	 * @param request
	 * @param sheet
	 * @param blHerdInsuranceListTemp
	 * @return 错误信息，出现异常时为null
	 */
	public StringBuffer readHerdInsuranceExcel(
			HttpServletRequest request,
			Sheet sheet,
			BLHerdInsuranceListTemp blHerdInsuranceListTemp) {

		// Problems are appended as HTML fragments ending in <br/>. A row with problems is still
		// added to blHerdInsuranceListTemp, so a non-empty result is the only sign that some rows
		// were faulty.
		StringBuffer errMessage = new StringBuffer();

		Long totelInsurenumber = 0l; // 总头数

		// fIDCard, fName, breedingAddr, breedingSpecial, breedingKind and bankCode carry values
		// from earlier rows. Blank cells on later rows are filled from them, which lets one
		// insured person span several rows with their details written only once.
		String fIDCard = ""; // 身份证号ID，用于判断客户是否同一个人
		String fName = ""; // 身份证人姓名，用于身份证号相同判断同一个人时，且Excel表格中的姓名为空，给Excel表格的空姓名赋值，避免重复出错

		Boolean bDifPerson = true; // 判断是否是不同的一个人

		int firstRow = 5; // 数据开始行

		String breedingSpecial = null; // 饲养品种
		String breedingAddr = null; // 饲养地址
		String breedingKind = null; // 饲养方式
		String bankCode = null; // 银行账户/一卡通号码
		String bank = null; // 银行名称

		String enterSymbol = "<br/>";
		int indexCode = 1;// indexCode 从 1 开始

		String areaCode = (String) request.getSession().getAttribute("HerdAreasCode");
		// The policy name comes from column 0 at row index 3, two rows above the first data row,
		// and is exposed as the request attribute policyName.
		String policyname = sheet.getCell(0, firstRow - 2).getContents();
		request.setAttribute("policyName", policyname);

		try {

			HashMap earLabelMap = new HashMap();

			// One list code is generated per upload and shared by all of its rows.
			String insureListCode = generateInsureListCode(request);

			for (int i = firstRow; i < sheet.getRows(); i++) {

				// 0列相当于序号，为空则跳过该行
				String rowNum = sheet.getCell(0, i).getContents();

				if (rowNum == null || "".equals(rowNum.trim())) {
					continue;
				}

				// 创建schema
				HerdInsuranceListTempSchema herdInsuranceListTempSchema = new HerdInsuranceListTempSchema();
				herdInsuranceListTempSchema.setInusreListCode(insureListCode); // 设置清单代码

				// Messages number rows as the spreadsheet shows them, so index 5 is reported as
				// row 6.
				int indexForTips = i + 1;

				String earLabel = sheet.getCell(7, i).getContents(); // 耳标号
				// trimAllSpace keeps only ASCII letters, digits and underscore, so AB 12-34
				// becomes AB1234 before the duplicate and length checks.
				earLabel = this.trimAllSpace(earLabel);

				if (earLabel != null && !"".equals(earLabel)) {

					// A duplicate is reported but the row is kept. The map only records which
					// labels have already been seen.
					if (earLabelMap.containsKey(earLabel)) {
						errMessage.append("第" + indexForTips + "行耳标号重复，请检查！" + enterSymbol);
					}
					// A label longer than 16 characters is reported, but it is still stored in
					// full.
					if (earLabel.length() > 16) {
						errMessage.append(
								"第" + indexForTips + "行耳标号" + htmlEncode(earLabel) + "长度过长，请检查！" + enterSymbol);
					}

					earLabelMap.put(earLabel, earLabel);
					herdInsuranceListTempSchema.setEarLabel(earLabel.trim());

				} else {
					errMessage.append("第" + indexForTips + "行存在空耳标号，请检查！" + enterSymbol);
				}

				String fIDCardExcel = sheet.getCell(2, i).getContents(); // 被保人身份证号
				fIDCardExcel = this.trimAllSpace(fIDCardExcel);

				if (fIDCardExcel != null && !"".equals(fIDCardExcel)) {
					if (fIDCardExcel.length() > 20) {
						errMessage.append("第" + indexForTips + "行被保险人组织机构代码/身份证号码"
								+ htmlEncode(fIDCardExcel) + "长度过长，请检查！" + enterSymbol);
					} else {
						// The same ID as the previous kept row means the same person, and a
						// different ID starts a new person. For IDs A1, blank, A1, B2, the second
						// and third rows belong to the holder of A1, and the fourth starts a new
						// person.
						if (fIDCardExcel.equals(fIDCard)) {
							bDifPerson = false;
						} else {
							bDifPerson = true;
						}
						fIDCard = fIDCardExcel;
						herdInsuranceListTempSchema.setFIDCard(fIDCardExcel);
					}
				} else {
					// The first data row has nothing to inherit, so a blank ID there is an error,
					// and the schema is left without an ID.
					if (firstRow == i) {
						errMessage.append("首行被保险人组织机构代码/身份证号码不能为空，请检查！" + enterSymbol);
					} else {
						herdInsuranceListTempSchema.setFIDCard(fIDCard);
						bDifPerson = false;
					}
				}

				String fNameExcel = sheet.getCell(1, i).getContents(); // 被保险人姓名
				if (fNameExcel != null && !"".equals(fNameExcel)) {
					if (fNameExcel.length() > 50) {
						errMessage.append(
								"第" + indexForTips + "行被保险人姓名" + htmlEncode(fNameExcel) + "长度过长，请检查！"
										+ enterSymbol);
					} else {
						// For the same person, a non-blank name must equal the name from the row
						// that started that person. A different spelling is reported, and the name
						// is left unset.
						if (bDifPerson) {
							fName = fNameExcel;
							herdInsuranceListTempSchema.setFName(fNameExcel);
						} else {
							if (fNameExcel.equals(fName)) {
								herdInsuranceListTempSchema.setFName(fNameExcel);
							} else {
								errMessage.append(
										"第" + indexForTips + "行被保险人姓名" + htmlEncode(fNameExcel)
												+ "错误，请检查！" + enterSymbol);
							}
						}
					}
				} else {
					if (firstRow == i) {
						errMessage.append("首行保险人姓名不能为空，请检查！" + enterSymbol);
					} else if (bDifPerson) {
						errMessage.append(
								"第" + indexForTips + "行保险人姓名为空，请检查！" + enterSymbol);
					} else {
						herdInsuranceListTempSchema.setFName(fName);
					}
				}

				String bAddress = sheet.getCell(3, i).getContents(); // 饲养地址
				// A blank address is inherited only for the same person. For a new person, it is
				// reported.
				if (bAddress != null && !"".equals(bAddress)) {
					if (bAddress.length() > 50) {
						errMessage.append(
								"第" + indexForTips + "行饲养地点" + htmlEncode(bAddress) + "过长，请检查！"
										+ enterSymbol);
					} else {
						breedingAddr = bAddress;
						herdInsuranceListTempSchema.setBreedingAreaName(bAddress);
					}
				} else {
					if (firstRow == i) {
						errMessage.append("首行饲养地点不能为空，请检查！" + enterSymbol);
					} else if (bDifPerson) {
						errMessage.append(
								"第" + indexForTips + "行饲养地点为空，请检查！" + enterSymbol);
					} else {
						herdInsuranceListTempSchema.setBreedingAreaName(breedingAddr);
					}
				}

				String sTemp = sheet.getCell(4, i).getContents(); // *饲养品种
				// Species and breeding kind inherit from the previous row whenever the cell is
				// blank, whether or not the person changed, and a blank is never an error. On the
				// first row they stay null.
				if (sTemp != null && !"".equals(sTemp)) {
					if (sTemp.length() > 18) {
						errMessage.append(
								"第" + indexForTips + "行饲养品种" + htmlEncode(sTemp) + "过长，请检查！"
										+ enterSymbol);
					} else {
						breedingSpecial = sTemp;
						herdInsuranceListTempSchema.setSpecies(sTemp);
					}
				} else {
					herdInsuranceListTempSchema.setSpecies(breedingSpecial);
				}

				sTemp = sheet.getCell(5, i).getContents(); // 饲养方式
				if (sTemp != null && !"".equals(sTemp)) {
					if (sTemp.length() > 20) {
						errMessage.append("第" + indexForTips + "行饲养方式（规模/散养）"
								+ htmlEncode(sTemp) + "过长，请检查！" + enterSymbol);
					} else {
						breedingKind = sTemp;
						herdInsuranceListTempSchema.setBreedingKind(sTemp);
					}
				} else {
					herdInsuranceListTempSchema.setBreedingKind(breedingKind);
				}

				// Every kept row counts as one head, so the total equals the number of kept rows.
				herdInsuranceListTempSchema.setInsureNumber("1"); // 保障数量
				++totelInsurenumber; // 总头数加1

				sTemp = sheet.getCell(9, i).getContents(); // 银行账户/一卡通卡号码
				sTemp = this.trimAllSpace(sTemp);

				// A blank bank card is inherited only for the same person. A new person gets an
				// empty string.
				if (sTemp != null && !"".equals(sTemp)) {
					if (sTemp.length() > 24) {
						errMessage.append("第" + indexForTips + "行银行账号/一卡通号码 "
								+ htmlEncode(sTemp) + " 过长，请检查！" + enterSymbol);
					} else {
						bankCode = sTemp;
						herdInsuranceListTempSchema.setBankCard(sTemp);
					}
				} else {

					if (bDifPerson) {
						herdInsuranceListTempSchema.setBankCard("");
					} else {
						herdInsuranceListTempSchema.setBankCard(bankCode);
					}
				}

				// The bank name is stored only when given. It is never inherited and never
				// required.
				sTemp = sheet.getCell(8, i).getContents(); // 开户行名称
				if (sTemp != null && !"".equals(sTemp)) {
					if (sTemp.length() > 50) {
						errMessage.append("第" + indexForTips + "行开户行名称 "
								+ htmlEncode(sTemp) + " 过长，请检查！" + enterSymbol);
					} else {
						bank = sTemp;
						herdInsuranceListTempSchema.setBank(bank);
					}
				}

				// 13列
				sTemp = sheet.getCell(13, i).getContents(); // 备注信息
				if (sTemp != null && !"".equals(sTemp)) {
					if (sTemp.length() > 100) {
						errMessage.append("第" + indexForTips + "行备注 " + htmlEncode(sTemp)
								+ " 过长，请检查！" + enterSymbol);
					} else {
						herdInsuranceListTempSchema.setReMark(sTemp);
					}
				}

				// 畜龄

				String riskCode = (String) request.getSession().getAttribute("RiskCode");

				// Column 14 is read only when the sheet has more than 14 columns. Otherwise the
				// listed herd risk codes get an age of 0.
				if (sheet.getColumns() > 14) {
					sTemp = sheet.getCell(14, i).getContents().trim(); // 畜龄
					if (sTemp != null && !"".equals(sTemp)) {
						// Dots are removed before checkNum, so 1.5 is tested as 15 and accepted,
						// while -2 fails the digit test and is reported as a format error.
						String tempage = sTemp.replace(".", "");
						if (checkNum(tempage)) {
							if (Double.parseDouble(sTemp) < 0) {
								errMessage.append(
										"第" + indexForTips + "行畜龄不对，不能为负数，请检查！" + enterSymbol);
							} else {

								// The age is stored only for the twelve listed risk codes. For
								// other codes, a valid age is accepted but not kept.
								if (riskCode.equals("3201") || riskCode.equals("3202")
										|| riskCode.equals("3221")
										|| riskCode.equals("3220") || riskCode.equals("3223")
										|| riskCode.equals("3225")
										|| riskCode.equals("3226") || riskCode.equals("3227")
										|| riskCode.equals("3229")
										|| riskCode.equals("3233") || riskCode.equals("3239")
										|| riskCode.equals("3240")) {
									herdInsuranceListTempSchema.setAnimalAge(sTemp);
								}

							}
						} else {
							errMessage.append(
									"第" + indexForTips + "行畜龄数据格式不对，只能为数字，请检查！" + enterSymbol);
						}

					} else {

						if (riskCode.equals("3201") || riskCode.equals("3202")
								|| riskCode.equals("3221") ||
								riskCode.equals("3220") || riskCode.equals("3223")
								|| riskCode.equals("3225")
								|| riskCode.equals("3226") || riskCode.equals("3227")
								|| riskCode.equals("3229")
								|| riskCode.equals("3233") || riskCode.equals("3239")
								|| riskCode.equals("3240")) {
							herdInsuranceListTempSchema.setAnimalAge("0");
						}

					}
				} else {

					if (riskCode.equals("3201") || riskCode.equals("3202")
							|| riskCode.equals("3221") ||
							riskCode.equals("3220") || riskCode.equals("3223")
							|| riskCode.equals("3225")
							|| riskCode.equals("3226") || riskCode.equals("3227")
							|| riskCode.equals("3229")
							|| riskCode.equals("3233") || riskCode.equals("3239")
							|| riskCode.equals("3240")) {
						herdInsuranceListTempSchema.setAnimalAge("0");
					}

				}

				// 以上模版信息读取完毕

				herdInsuranceListTempSchema.setIndexCode(generateIndexCode(indexCode));
				herdInsuranceListTempSchema.setBreedingAreaCode(areaCode); // 设置区划代码
				++indexCode;

				// FCode is the ID card, whether given or inherited, so all rows of one person
				// share it.
				herdInsuranceListTempSchema.setFCode(herdInsuranceListTempSchema.getFIDCard());

				blHerdInsuranceListTemp.setArr(herdInsuranceListTempSchema);

			}

			// The head total is published only when the loop finishes without an exception.
			request.setAttribute("totelInsurenumber", totelInsurenumber);

		} catch (Exception e) {
			e.printStackTrace();
			// Any exception discards the collected messages and returns null. Rows already added
			// stay in blHerdInsuranceListTemp.
			errMessage = null;
		}

		return errMessage;

	}

	/**
	 * Escapes the five HTML-significant characters so cell contents echoed into the <br/>-joined
	 * message render as text, e.g. a<b becomes a&lt;b.
	 */
	private static String htmlEncode(String s) {
		// Null is passed straight through, and the string concatenation at the call sites then
		// shows the text null.
		if (s == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder(s.length());
		for (int k = 0; k < s.length(); k++) {
			char c = s.charAt(k);
			switch (c) {
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&#39;"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * 将单元格文本转换为可放入HTML提示信息的形式
	 */
	private static String htmlText(String text) {
		// Produces the same five escapes as htmlEncode. The 3228, 3224 and planting-herd readers
		// call this one.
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
		// Data starts at row index 4, one row higher than in readHerdInsuranceExcel, and the
		// policy name is taken from row index 2.
		StringBuffer errMessage = new StringBuffer();
		// Here the total is the sum of the amounts in column 5, not a head count, so amounts of
		// 1000 and 500.5 give 1500.5.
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

				HerdInsuranceListTempSchema herdInsuranceListTempSchema = new HerdInsuranceListTempSchema();
				herdInsuranceListTempSchema.setInusreListCode(insureListCode);
				int indexForTips=i+1;
		
				// The ID card in column 2 doubles as the ear label. It drives the duplicate check
				// and is stored as EarLabel cut to its last 16 characters, so an 18-character ID
				// loses its first two. The map stores this shortened form.
				String earLabel=sheet.getCell(2,i).getContents();//身份证号码
				earLabel=trimAllSpace(earLabel);//去掉空格
				if(earLabel!=null&&!"".equals(earLabel)){
					if(earLabelMap.containsKey(earLabel)){
						errMessage.append("第"+(indexForTips)+"行身份证重复，请检查！"+enterSymbol);
					}
					if(earLabel.length()>(20)){
						errMessage.append("第"+(indexForTips)+"行身份证"+htmlText(earLabel)+"长度过长，请检查！"+enterSymbol);
					}
					//只保留后16位
					if(earLabel.length()>(16)){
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
					if(firstRow==i)
						errMessage.append("首行被保险人组织机构代码/身份证号码不能为空，请检查！"+enterSymbol);
					else{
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
				// The bank card is stored only when given and is never inherited from the previous
				// row.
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
					// A non-numeric amount makes Double.valueOf throw, and the outer catch then
					// returns null for the whole sheet.
					Double d6 = Double.valueOf(sinsureNum.trim()).doubleValue();
					herdInsuranceListTempSchema.setAreaNumber(sinsureNum);
					totelInsurenumber=totelInsurenumber+d6;
				}
				// InsureNumber is 1 on every row, while the amount is kept as text in AreaNumber.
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
							// A blank place is inherited only for the same person. For a new
							// person, it is reported.
							herdInsuranceListTempSchema.setBreedingAreaName(breedingAddr);
						}
						
					}
				}
			
				// Column 7 is copied to LitterArea whenever it is not empty.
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
			
				herdInsuranceListTempSchema.setIndexCode(generateIndexCode(indexCode));
				herdInsuranceListTempSchema.setBreedingAreaCode(areaCode);
				indexCode++;
				herdInsuranceListTempSchema.setFCode(herdInsuranceListTempSchema.getFIDCard());
				blHerdInsuranceListTemp.setArr(herdInsuranceListTempSchema);

			}
			request.setAttribute("totelInsurenumber", totelInsurenumber);
		} catch (Exception e) {
			e.printStackTrace();
			// Any exception returns null. Rows added before the failure remain in the list.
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
		// The stream is opened before the try, so a rejected or missing file throws straight to
		// the caller, and the delete in finally does not run.
		InputStream in = new FileInputStream(resolveUploadFile(strFilePath, strFileName.trim()));
		try {
			// 获取表格文件
			workbook = Workbook.getWorkbook(in);
			// 获取第一个工作表
			Sheet sheet = workbook.getSheet(0);
			
			// The reader returns null after an exception, and that null is passed on unchanged.
			errMessage = this.readHerdInsuranceExcel3228(request, sheet, blHerdInsuranceListTemp);
			workbook.close();
			in.close();
			
			//删除上传的流文件
			File tempFile = new File(strFilePath, strFileName.trim());			
			// The file is found with new File(dir, name), which puts a separator between the two
			// parts. canWrite() only queries the file, and delete() signals failure by returning
			// false.
			if (tempFile.exists()) {
				tempFile.canWrite();
				tempFile.delete();
			}
			
		} catch (BiffException e) {
			e.printStackTrace();
			errMessage = null;
		} catch (IndexOutOfBoundsException e) {
			e.printStackTrace();
			errMessage = null;
		} catch (IOException e) {
			e.printStackTrace();
			errMessage = null;
		} finally {
			if (in != null) {
				in.close();
			}
			if (workbook != null) {
				workbook.close();
			}
			
			//删除上传的流文件
			File tempFile = new File(strFilePath, strFileName.trim());			
			// Runs after every outcome. If the file was already removed in the try block, exists()
			// is false and nothing more happens.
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
		// Same row rules as the 3228 reader, but the rows go into NyxUploadInsuranceListSchema.
		// The full ID is stored as BusinessNo without shortening, the amount is stored as a double
		// AreaNumber, and MulchType is fixed at 1.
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
					if(earLabel.length()>(20)){
						errMessage.append("第"+(indexForTips)+"行身份证"+htmlText(earLabel)+"长度过长，请检查！"+enterSymbol);
					}					
					earLabelMap.put(earLabel,earLabel);
					// BusinessNo keeps the whole cleaned ID, with no 16-character cut.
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
					// new BigDecimal(d6).doubleValue() gives back d6 unchanged.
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
						// AtArea mirrors the place. When the cell is blank, AtArea receives the
						// blank value even for the same person, while BreedingAreaName is
						// inherited.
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
				// The FCode is taken from the ID card, given or inherited, so all rows of one
				// person share it.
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

    /**
     * 包 ，读取种植业Excel
     * 
     * @param request
     * @param sheet
     * @param bLNyxUploadInsuranceList
     * @return
     */
    public StringBuffer readPlantingHerdInsuranceExcel(HttpServletRequest request, Sheet sheet,
                                                       BLNyxUploadInsuranceList bLNyxUploadInsuranceList) {
        // Adds three things to the 3224 rules: a positive-quantity check on column 5, the
        // livestock age from column 12 into Temp1, and a required shed area in column 13 for risk
        // 3163 in organisations starting 42 or 52.
        StringBuffer errMessage = new StringBuffer();
        String temp_1 = null; // 临时数据
        // 统计总投保数量
        Double totelInsurenumber = new Double(0);
        String fIDCard = "";// 身份证号码
        String fName = "";// 姓名

        Boolean bDifPerson = true;// 标记是否为不同被保人

        int firstRow = 4;
        String breedingSpecial = null; // 标的物种类
        String breedingAddr = null; // 承保地点
        String breedingKind = null; // 品种
        String bankCode = null;// 银行卡号
        String bank = null;// 开户银行

        String enterSymbol = "<br/>";// 换行标识

        int indexCode = 1;

        String areaCode = (String) request.getSession().getAttribute("HerdAreasCode");
        String policyname = sheet.getCell(0, firstRow - 2).getContents();
        request.setAttribute("policyName", policyname);
        try {
            HashMap<String, String> earLabelMap = new HashMap<String, String>();
            // 生成列表唯一编码
            String insureListCode = this.generateInsureListCode(request);
            for (int i = firstRow; i < sheet.getRows(); i++) {
                // 序号为空的行跳过
                String rowNum = sheet.getCell(0, i).getContents();
                if (rowNum == null || "".equals(rowNum.trim())) {
                    continue;
                }
                NyxUploadInsuranceListSchema nyxUploadInsuranceListSchema = new NyxUploadInsuranceListSchema();;
                nyxUploadInsuranceListSchema.setInusreListCode(insureListCode);
                // 为提示
                int indexForTips = i + 1;
                // 耳标2
                String earLabel = sheet.getCell(2, i).getContents();
                earLabel = this.trimAllSpace(earLabel);
                // As in the 3224 reader, the ID card in column 2 serves as the label for the
                // duplicate and length checks.
                if (earLabel == null || "".equals(earLabel)) {
                    errMessage.append("第" + indexForTips + "行存在空身份证，请检查！" + enterSymbol);
                } else {
                    if (earLabelMap.containsKey(earLabel)) {
                        errMessage.append("第" + indexForTips + "行身份证重复，请检查！" + enterSymbol);
                    }
                    if (earLabel.length() > 20) {
                        errMessage.append("第" + indexForTips + "行身份证" + earLabel + "长度过长，请检查！" + enterSymbol);
                    }
                    earLabelMap.put(earLabel, earLabel);
                    nyxUploadInsuranceListSchema.setBusinessNo(earLabel.trim());
                }
                // 被保人身份证号码、社保号码、组织机构代码
                String sTmp = sheet.getCell(2, i).getContents();
                sTmp = this.trimAllSpace(sTmp);
                if (sTmp != null && !"".equals(sTmp)) {
                    if (sTmp.length() > 20) {
                        errMessage.append("第" + indexForTips + "行被保险人组织机构代码/身份证号码" + sTmp + "长度过长，请检查！" + enterSymbol);
                    } else {
                        if (sTmp.equals(fIDCard)) {
                            bDifPerson = false;
                        } else {
                            bDifPerson = true;
                        }
                        fIDCard = sTmp;
                        nyxUploadInsuranceListSchema.setFIdCard(sTmp);
                    }
                } else if (firstRow == i) {
                    errMessage.append("首行被保险人组织机构代码/身份证号码不能为空，请检查！" + enterSymbol);
                } else {
                    nyxUploadInsuranceListSchema.setFIdCard(fIDCard);
                    bDifPerson = false;
                }
                // 被保人姓名
                sTmp = sheet.getCell(1, i).getContents();
                if (sTmp != null && !"".equals(sTmp)) {
                    if (sTmp.length() > 50) {
                        errMessage.append("第" + indexForTips + "行被保险人姓名" + htmlText(sTmp) + "长度过长，请检查！" + enterSymbol);
                    } else {
                        if (bDifPerson) {
                            fName = sTmp;
                            nyxUploadInsuranceListSchema.setFname(sTmp);
                        } else {
                            if (sTmp.equals(fName)) {
                                nyxUploadInsuranceListSchema.setFname(sTmp);
                            } else {
                                errMessage.append("第" + indexForTips + "行被保险人姓名" + htmlText(sTmp) + "错误，请检查！" + enterSymbol);
                            }
                        }
                    }
                } else {
                    if (firstRow == i) {
                        errMessage.append("首行保险人姓名不能为空，请检查！" + enterSymbol);
                    } else {
                        if (bDifPerson) {
                            errMessage.append("第" + indexForTips + "行保险人姓名为空，请检查！" + enterSymbol);
                        } else {
                            nyxUploadInsuranceListSchema.setFname(fName);
                        }
                    }
                }
                // 银行卡号
                sTmp = sheet.getCell(3, i).getContents();
                if (sTmp != null && !"".equals(sTmp)) {
                    if (sTmp.length() > 24) {
                        errMessage.append("第" + indexForTips + "行银行账号/一卡通号码 " + htmlText(sTmp) + " 过长，请检查！" + enterSymbol);
                    } else {
                        bankCode = sTmp;
                        nyxUploadInsuranceListSchema.setBankCard(sTmp);
                    }
                }
                // 手机号码
                sTmp = sheet.getCell(4, i).getContents();
                if (sTmp != null && !sTmp.equals("")) {
                    nyxUploadInsuranceListSchema.setPhone(sTmp);
                }
                // 投保份数
                String sinsureNum = sheet.getCell(5, i).getContents();
                if (sinsureNum != null && !sinsureNum.equals("")) {
                    System.err.println("sinsureNum:" + sinsureNum);
                    Double d6 = Double.valueOf(sinsureNum.trim()).doubleValue();
                    System.err.println("d6:" + d6);
                    nyxUploadInsuranceListSchema.setAreaNumber(new BigDecimal(d6).doubleValue());
                    totelInsurenumber = totelInsurenumber + d6;
                    // A zero or negative quantity is still stored and added to the total before it
                    // is reported.
                    if (d6 <= 0) {
                        errMessage.append("第" + indexForTips + "行投保数量必须大于0，请检查！" + enterSymbol);
                    }
                }
                nyxUploadInsuranceListSchema.setInsureNumber(new BigDecimal(1));
                // 4.地点
                temp_1 = sheet.getCell(6, i).getContents();
                if (temp_1 != null && !"".equals(temp_1)) {
                    if (temp_1.length() > 50) {
                        errMessage.append("第" + indexForTips + "行地点" + htmlText(temp_1) + "过长，请检查！" + enterSymbol);
                    } else {
                        breedingAddr = temp_1;
                        nyxUploadInsuranceListSchema.setBreedingAreaName(temp_1);
                        nyxUploadInsuranceListSchema.setAtArea(temp_1);
                    }
                } else {
                    if (firstRow == i) {
                        errMessage.append("首行地点不能为空，请检查！" + enterSymbol);
                    } else {
                        if (bDifPerson) {
                            errMessage.append("第" + indexForTips + "行地点为空，请检查！" + enterSymbol);
                        } else {
                            nyxUploadInsuranceListSchema.setBreedingAreaName(breedingAddr);
                        }
                    }
                    nyxUploadInsuranceListSchema.setAtArea(temp_1);
                }
                // 所属乡镇
                sTmp = sheet.getCell(7, i).getContents();
                if (sTmp != null && !sTmp.equals("")) {
                    nyxUploadInsuranceListSchema.setLitterArea(sTmp);
                }

                // 9、备注
                sTmp = sheet.getCell(11, i).getContents();
                if (sTmp != null && !"".equals(sTmp)) {
                    if (sTmp.length() > 100) {
                        errMessage.append("第" + indexForTips + "行备注 " + htmlText(sTmp) + " 过长，请检查！" + enterSymbol);
                    } else {
                        nyxUploadInsuranceListSchema.setRemark(sTmp);
                    }
                }
                // 畜龄处理
                sTmp = sheet.getCell(12, i).getContents();
                // 查询当前导入险种对应的RISKCODE
                String riskCode = (String) request.getSession().getAttribute("RiskCode");

                if (sTmp != null && !"".equals(sTmp)) {
                    // 验证是否为数字
                    String tempage = sTmp.replace(".", "");
                    // Dots are removed first, so 2.5 passes as 25, while a sign or a letter fails
                    // the digit test.
                    if (this.checkNum(tempage)) {
                        if (Double.parseDouble(sTmp) < 0) {
                            errMessage.append("第" + indexForTips + "行畜龄不对，不能为负数，请检查！" + enterSymbol);
                        } else {
                            if (riskCode.equals("3201") || riskCode.equals("3202") || riskCode.equals("3221")
                                    || riskCode.equals("3220") || riskCode.equals("3223") || riskCode.equals("3225")
                                    || riskCode.equals("3226") || riskCode.equals("3227") || riskCode.equals("3229")
                                    || riskCode.equals("3233") || riskCode.equals("3239") || riskCode.equals("3240")) {
                                nyxUploadInsuranceListSchema.setTemp1(sTmp);
                            }
                        }
                    } else {
                        errMessage.append("第" + indexForTips + "行畜龄数据格式不对，只能为数字，请检查！" + enterSymbol);
                    }
                } else {
                    // 上述险种未录入畜龄时默认为0
                    if (riskCode.equals("3201") || riskCode.equals("3202") || riskCode.equals("3221")
                            || riskCode.equals("3220") || riskCode.equals("3223") || riskCode.equals("3225")
                            || riskCode.equals("3226") || riskCode.equals("3227") || riskCode.equals("3229")
                            || riskCode.equals("3233") || riskCode.equals("3239") || riskCode.equals("3240")) {
                    		// For the twelve listed herd risk codes, a blank age is stored as 0.
                    		nyxUploadInsuranceListSchema.setTemp1("0");
                    }
                }
                // 处理险种为3163的棚架棚膜面积
                String comCode = (String) request.getSession().getAttribute("ComCode");
                // ComCode is consulted only when the risk code is 3163. For that code under prefix
                // 42 or 52, a blank or non-numeric shed area is reported, while a decimal such as
                // 12.5 passes because the dot is removed before checkNum.
                if ((riskCode.equals("3163") && comCode.startsWith("42")) || (riskCode.equals("3163") && comCode.startsWith("52"))) {
                    try {
                        sTmp = sheet.getCell(13, i).getContents();
                        if (sTmp != null && !"".equals(sTmp)) {
                            sTmp = sTmp.trim();
                            // 验证是否为数字
                            String tempage = sTmp.replace(".", "");
                            if (this.checkNum(tempage.trim())) {
                            	nyxUploadInsuranceListSchema.setTemp2(sTmp);
                            } else {
                            		errMessage.append("第" + indexForTips + "行棚架棚膜面积的格式不对，只能为数字，请检查！" + enterSymbol);
                            }
                        } else {
                              errMessage.append("第" + indexForTips + "行棚架棚膜面积为空，请输入！" + enterSymbol);
                        }
                    } catch (ArrayIndexOutOfBoundsException ai) {
                        	errMessage.append("第" + indexForTips + "行棚架棚膜面积为空，请输入！" + enterSymbol);
                        	// If column 13 cannot be read, the message is returned at once. Later
                        	// rows stay unread, and the total attribute is not set.
                        	return errMessage;
                    }
                }
                nyxUploadInsuranceListSchema.setIndexCode(this.generateIndexCode(indexCode));
                nyxUploadInsuranceListSchema.setBreedingAreaCode(areaCode);
                nyxUploadInsuranceListSchema.setMulchType("1");
                indexCode++;
                nyxUploadInsuranceListSchema.setFcode(nyxUploadInsuranceListSchema.getFIdCard());
                bLNyxUploadInsuranceList.setArr(nyxUploadInsuranceListSchema);
            }
            // The total is published only after every row has been read.
            request.setAttribute("totelInsurenumber", totelInsurenumber);
            return errMessage;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 牧业 3224上传
     * 
     * @param request
     * @param strFilePath
     * @param strFileName
     * @param bLNyxUploadInsuranceList
     * @return
     * @throws Exception
     */
    public StringBuffer uploadHerdInsuranceExcel3224(HttpServletRequest request, String strFilePath, String strFileName,
                                                     BLNyxUploadInsuranceList bLNyxUploadInsuranceList) throws Exception {
        // 错误信息提示
        StringBuffer errMessage = new StringBuffer();
        Workbook workbook = null;
        // 构造输入流
        InputStream in = new FileInputStream(resolveUploadFile(strFilePath, strFileName.trim()));
        // Everything below runs only once the stream is open. A rejected path never reaches the
        // delete in finally.
        try {
            // 读取文件
            workbook = Workbook.getWorkbook(in);
            // 只获取第一个sheet
            Sheet sheet = workbook.getSheet(0);

            errMessage = this.readHerdInsuranceExcel3224(request, sheet, bLNyxUploadInsuranceList);
            // 关闭资源，释放内存
            workbook.close();
            in.close();
            // 删除提交文件
            File tempFile = new File(strFilePath, strFileName.trim());
            if (tempFile.exists()) {
                tempFile.canWrite();
                tempFile.delete();
            }
            // Returning from the try still runs finally, which closes the stream and workbook
            // again and repeats the delete.
            return errMessage;
        } catch (BiffException e) {
            e.printStackTrace();
            // Format, index and I/O failures return null. The reader itself already turns its own
            // failures into null.
            return null;
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (in != null) {
                in.close();
            }
            if (workbook != null) {
                workbook.close();
            }
            // 删除提交文件
            File tempFile = new File(strFilePath, strFileName.trim());
            if (tempFile.exists()) {
                tempFile.canWrite();
                tempFile.delete();
            }
        }

    }

    /**
     * 包种植业
     * 
     * @param request
     * @param strFilePath
     * @param strFileName
     * @param bLNyxUploadInsuranceList
     * @return
     * @throws Exception
     */
    public StringBuffer uploadPlantingHerdInsuranceExcel(HttpServletRequest request, String strFilePath,
                                                         String strFileName, BLNyxUploadInsuranceList bLNyxUploadInsuranceList) throws Exception {
        // 错误信息提示
        StringBuffer errMessage = new StringBuffer();
        Workbook workbook = null;

        // 构造输入流
        InputStream in = new FileInputStream(resolveUploadFile(strFilePath, strFileName.trim()));
        // Same open, read, close and delete flow as uploadHerdInsuranceExcel3224, but it reads
        // with readPlantingHerdInsuranceExcel.
        try {
            // 读取文件
            workbook = Workbook.getWorkbook(in);
            // 只获取第一个sheet
            Sheet sheet = workbook.getSheet(0);
            // The reader may stop early and return a partial message when column 13 is missing.
            errMessage = this.readPlantingHerdInsuranceExcel(request, sheet, bLNyxUploadInsuranceList);

            // 关闭资源，释放内存
            workbook.close();
            in.close();
            // 删除提交文件
            File tempFile = new File(strFilePath, strFileName.trim());
            if (tempFile.exists()) {
                tempFile.canWrite();
                tempFile.delete();
            }
            return errMessage;
        } catch (BiffException e) {
            e.printStackTrace();
            return null;
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (in != null) {
                in.close();
            }
            if (workbook != null) {
                workbook.close();
            }
            // 删除提交文件
            File tempFile = new File(strFilePath, strFileName.trim());
            if (tempFile.exists()) {
                tempFile.canWrite();
                tempFile.delete();
            }
        }
    }

    /**
     * 对于险种3220 不能单头/只出单，必须单户出单
     * 
     * @param strTempBizNo
     * @return
     * @throws Exception
     */
    public StringBuffer check3220Quantity(String strTempBizNo) throws Exception {
        // First counts the distinct farmer codes in herdinsurancelisttemp for the list. Only when
        // more than one farmer is present does it sum insurenumber per farmer and report each
        // farmer whose total is 30 or more. A single-farmer list returns an empty buffer. On
        // failure, the catch returns whatever was collected so far.
        StringBuffer errMessage = new StringBuffer();

        // 转义单引号，防止SQL注入
        String safeBizNo = strTempBizNo == null ? null : strTempBizNo.replace("'", "''");
        // Doubling single quotes keeps the value inside the SQL string literal.
        String strQuan = "select count (distinct fcode ) as quantity from herdinsurancelisttemp h where h.inusrelistcode='"
                + safeBizNo + "'";
        String strSQL = "select fcode,sum(insurenumber) as suminsurenumber from herdinsurancelisttemp h where h.inusrelistcode='"
                + safeBizNo + "' group by fcode";
        DbPool dbpool = new DbPool();
        // The connection comes from the NXDADataSource pool entry.
        dbpool.open("NXDADataSource");
        try {
            ResultSet resultSet = dbpool.query(strQuan);
            int quantity = 0;
            // The count query yields a single row, so the loop keeps that one value.
            while (resultSet.next()) {
                quantity = resultSet.getInt("quantity");
            }

            if (quantity > 1) {
                resultSet = dbpool.query(strSQL);
                String sumnumber = "";
                String fcode = "";
                while (resultSet.next()) {
                    fcode = resultSet.getString("fcode");
                    sumnumber = resultSet.getString("suminsurenumber");
                    // parseInt needs the sum as integer text. For example, per-farmer totals of 12
                    // and 30 produce one message, for the second farmer.
                    if (Integer.parseInt(sumnumber) >= 30) {
                        errMessage.append("农户 " + fcode + " 投保数量大于等于30头, 必须单独出单.<br/>");
                    }
                }
            }
            dbpool.close();
            return errMessage;
        } catch (Exception se) {
            dbpool.close();
            se.printStackTrace();
            return errMessage;
        } finally {
            dbpool.close();
        }

    }

    /**
     * 牧业
     * 
     * @param request
     * @param strFilePath
     * @param strFileName
     * @param blHerdInsuranceListTemp
     * @return
     * @throws Exception
     */
    public StringBuffer uploadHerdInsuranceExcel(HttpServletRequest request, String strFilePath, String strFileName,
                                                 BLHerdInsuranceListTemp blHerdInsuranceListTemp) throws Exception {
        // 错误信息提示
        StringBuffer errMessage = new StringBuffer();
        Workbook workbook = null;
        // 构造输入流
        InputStream in = new FileInputStream(resolveUploadFile(strFilePath, strFileName.trim()));
        // Same flow as uploadHerdInsuranceExcel3224, but it reads with readHerdInsuranceExcel into
        // a BLHerdInsuranceListTemp.
        try {
            // 读取文件
            workbook = Workbook.getWorkbook(in);
            // 只获取第一个sheet
            Sheet sheet = workbook.getSheet(0);

            // A null result means the reader hit an exception, and it is returned as is after
            // cleanup.
            errMessage = this.readHerdInsuranceExcel(request, sheet, blHerdInsuranceListTemp);
            // 关闭资源，释放内存
            workbook.close();
            in.close();
            // 删除提交文件
            File tempFile = new File(strFilePath, strFileName.trim());
            if (tempFile.exists()) {
                tempFile.canWrite();
                tempFile.delete();
            }
            return errMessage;
        } catch (BiffException e) {
            e.printStackTrace();
            return null;
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (in != null) {
                in.close();
            }
            if (workbook != null) {
                workbook.close();
            }
            // 删除提交文件
            File tempFile = new File(strFilePath, strFileName.trim());
            if (tempFile.exists()) {
                tempFile.canWrite();
                tempFile.delete();
            }
        }
    }

    /**
     * 去除字符串中的空格、回车、换行符、制表符等特殊字符
     * 
     * @param str
     * @return
     */
    public String trimAllSpace(String str) {
        if (str != null) {
            // Removes every character outside [A-Za-z0-9_], including Chinese text, hyphens and
            // dots, so ' 3401-02 X' becomes 340102X.
            str = str.replaceAll("[^\\w]", "");
        }
        return str;
    }

    /**
     * 生成唯一的列表编码
     * 
     * @param request
     * @return
     */
    private String generateInsureListCode(HttpServletRequest request) {
        // 险种代码
        String riskCode = (String) request.getSession().getAttribute("RiskCode");
        // 机构代码
        String fAreaCode = (String) request.getSession().getAttribute("ComCode");
        // Built as 1 + RiskCode + ComCode + yyMMddHHmmss, and a null session value appears as the
        // text null. With RiskCode 3201 and ComCode 3466009900 the code is 132013466009900
        // followed by 12 time digits. Two uploads in the same second with the same risk and
        // organisation therefore get the same code.
        String insureListCode = "";
        insureListCode += "1";
        // 系统当前时间
        Date currentTime = new Date();
        // 取时间到秒
        SimpleDateFormat formatter = new SimpleDateFormat("yyMMddHHmmss");
        // 获取当前日期时间的字符串
        String pioDate = formatter.format(currentTime);
        insureListCode += riskCode
                + fAreaCode
                + pioDate;
        return insureListCode;
    }

    /**
     * 生成列表的顺序号
     * 
     * @param indexCode
     * @return
     */
    private String generateIndexCode(int indexCode) {
        String strIndexCode = String.valueOf(indexCode);
        // String.valueOf of an int is never null or empty, so the padding always runs. 7 gives
        // 00007, 123 gives 00123, and 123456 stays unchanged.
        if (strIndexCode != null && strIndexCode.length() > 0) {
            while (strIndexCode.length() < 5) {
                strIndexCode = "0" + strIndexCode;
            }
            return strIndexCode;
        }
        return strIndexCode;
    }
	
	/**
	 * Reads the ZH03 list, then takes the village name from cell (0,3). The text up to and
	 * including the first 村, with spaces removed, goes into the session attribute ZH03PolicyName.
	 * A heading without 村 leaves that attribute unchanged.
	 */
	public StringBuffer uploadZH03InsuranceExcel(HttpServletRequest request,
			String strFilePath, String strFileName,
			BLZH03InsuranceListTemp blZH03InsuranceListTemp) throws Exception {
		StringBuffer errMessage = new StringBuffer();
		Workbook workbook = null;
		// Opened before the try, so a rejected or missing file throws to the caller without
		// reaching the cleanup in finally.
		InputStream in = new FileInputStream(resolveUploadFile(strFilePath, strFileName.trim()));
		try {
			workbook = Workbook.getWorkbook(in);
			Sheet sheet = workbook.getSheet(0);

			// Runs before the heading is read. Its result, null or not, is returned after the
			// cleanup.
			errMessage = readZH03InsuranceExcel(request,sheet,
					blZH03InsuranceListTemp);
			
			String policyName = sheet.getCell(0, 3).getContents();
			if(policyName != null  && policyName.length() > 0 && policyName.indexOf("村") > -1){
				// split drops the text after the first 村, and appending 村 restores the suffix, so
				// a heading such as X 村 2组 becomes X村.
				String[] strArray = policyName.split("村");
				policyName = trimSpace(strArray[0]+"村");
				request.getSession().setAttribute("ZH03PolicyName", policyName);
			}
			workbook.close();
			in.close();
			File tempFile =new File(strFilePath,strFileName.trim());  
			if(tempFile.exists()){
		        tempFile.canWrite();  
		        tempFile.delete();  
		    }
			return errMessage;
		} catch (BiffException e) {
			e.printStackTrace();
			return null;
		}catch (IndexOutOfBoundsException e) {
			e.printStackTrace();
			return null;
		}catch (IOException e) {
			e.printStackTrace();
			return null;
		}finally{
			if(in != null){
				in.close();
			}
			if(workbook != null){
				workbook.close();
			}
			File tempFile =new File(strFilePath,strFileName.trim());  
			if(tempFile.exists()){
		        tempFile.canWrite();  
		        tempFile.delete();  
		    }
		}
	}

	public StringBuffer readZH03InsuranceExcel(HttpServletRequest request, Sheet sheet, 
			BLZH03InsuranceListTemp blZH03InsuranceListTemp) throws Exception {
		
		// Data starts at row index 7, the eighth spreadsheet row. maxCount limits each household
		// to three units.
		StringBuffer errMessage = new StringBuffer();
		int rowIndex = 7;
		String enterSymbol = "<br/>";
		int indexCode = 1;
		int maxCount = 3;
		try {
			HashMap familyNoMap = new HashMap();
			// An InsureListCode request parameter is reused, so these rows join that list. Only a
			// blank value or the text null leads to a freshly generated code.
			String insureListCode = request.getParameter("InsureListCode");
			if (insureListCode == null || "".equals(insureListCode.trim()) || "null".equals(insureListCode.trim())){
				insureListCode = generateInsureListCode(request);
			}
			for (int rows = rowIndex; rows < sheet.getRows(); rows++) {
				String rowNum = sheet.getCell(0, rows).getContents();
				if (rowNum == null || "".equals(rowNum.trim())) {
					continue;
				}
				// the underwriting footer row ends the list
				if(rowNum.indexOf("核保")>-1){
					break;
				}
				ZH03InsuranceListTempSchema zh03InsuranceListTempSchema = new ZH03InsuranceListTempSchema();
				zh03InsuranceListTempSchema.setInusreListCode(insureListCode);
				int rowIndexForTips = rows + 1;
			
				String strFamilyNo = sheet.getCell(1,rows).getContents();
				strFamilyNo = trimSpace(strFamilyNo);
				// A blank or repeated household number stops the scan at once, so later rows stay
				// unread. A length other than 7 is only reported, and the row continues without a
				// FamilyNo.
				if (strFamilyNo == null || "".equals(strFamilyNo)) {
					errMessage.append("第" + rowIndexForTips + "行户编号 " + escapeHtml(strFamilyNo) + " 为空，请检查！"+enterSymbol);
					break;
				}else if (strFamilyNo.length() != 7){
					errMessage.append("第" + rowIndexForTips + "行户编号 " + escapeHtml(strFamilyNo) + " 不为7位，请检查！"+enterSymbol);
				}else{
					if(familyNoMap.get(strFamilyNo) != null){
						errMessage.append("第" + rowIndexForTips + "行户编号 " + escapeHtml(strFamilyNo) + " 重复，请检查！"+enterSymbol);
						break;
					}else{
						zh03InsuranceListTempSchema.setFamilyNo(strFamilyNo);
						familyNoMap.put(strFamilyNo, strFamilyNo);
					}
				}
				
			
				String strFamilyName = sheet.getCell(2, rows).getContents();
				strFamilyName = trimSpace(strFamilyName);
				if (strFamilyName == null || "".equals(strFamilyName)) {
					errMessage.append("第" + rowIndexForTips + "行主被保险人姓名 " + escapeHtml(strFamilyName) + " 为空，请检查！"+enterSymbol);
				} else if(strFamilyName.length() > 13){
					errMessage.append("第" + rowIndexForTips + "行主被保险人姓名 " + escapeHtml(strFamilyName) + " 过长，请检查！"+enterSymbol);
				}else{
					zh03InsuranceListTempSchema.setFamilyName(strFamilyName);
				}

				String strFamilySex = sheet.getCell(3, rows).getContents();
						strFamilySex = trimSpace(strFamilySex);
						// Sex must be exactly 男 (male) or 女 (female) after spaces are removed.
						// Anything else is reported and left unset.
						if ("男".equals(strFamilySex) || "女".equals(strFamilySex)) {
							zh03InsuranceListTempSchema.setFamilySex(strFamilySex);
						} else{
							errMessage.append("第" + rowIndexForTips + "行主被保险人性别 " + escapeHtml(strFamilySex) + " 不符合规范，请填写\"男\"或者\"女\"！"+enterSymbol);
				}

			
				String strFamilyId = sheet.getCell(4, rows).getContents();
				strFamilyId = trimSpace(strFamilyId);
				if (strFamilyId == null || "".equals(strFamilyId)) {
					errMessage.append("第" + rowIndexForTips + "行主被保险人身份证号 " + escapeHtml(strFamilyId) + " 为空，请检查！"+enterSymbol);
				} else if(strFamilyId.length() > 27){
					errMessage.append("第" + rowIndexForTips + "行主被保险人身份证号 " + escapeHtml(strFamilyId) + " 过长，请检查！"+enterSymbol);
				}else{
					zh03InsuranceListTempSchema.setFamilyFIdCard(strFamilyId);
				}
				
				
				// Up to five co-insured names in columns 5 to 9 are optional. Only a name longer
				// than 13 characters is an error.
				String strName1 = sheet.getCell(5, rows).getContents();
				strName1 = trimSpace(strName1);
				if (strName1 == null || "".equals(strName1)) {
				} else if(strName1.length() > 13){
					errMessage.append("第" + rowIndexForTips + "行第一位连带被保险人姓名 " + escapeHtml(strName1) + " 过长，请检查！"+enterSymbol);
				}else{
					zh03InsuranceListTempSchema.setName1(strName1);
				}
				
				String strName2 = sheet.getCell(6, rows).getContents();
				strName2 = trimSpace(strName2);
				if (strName2 == null || "".equals(strName2)) {
				} else if(strName2.length() > 13){
					errMessage.append("第" + rowIndexForTips + "行第二位连带被保险人姓名 " + escapeHtml(strName2) + " 过长，请检查！"+enterSymbol);
				}else{
					zh03InsuranceListTempSchema.setName2(strName2);
				}
				
				String strName3 = sheet.getCell(7, rows).getContents();
				strName3 = trimSpace(strName3);
				if (strName3 == null || "".equals(strName3)) {
				} else if(strName3.length() > 13){
					errMessage.append("第" + rowIndexForTips + "行第三位连带被保险人姓名 " + escapeHtml(strName3) + " 过长，请检查！"+enterSymbol);
				}else{
					zh03InsuranceListTempSchema.setName3(strName3);
				}
				
				String strName4 = sheet.getCell(8, rows).getContents();
				strName4 = trimSpace(strName4);
				if (strName4 == null || "".equals(strName4)) {
				} else if(strName4.length() > 13){
					errMessage.append("第" + rowIndexForTips + "行第四位连带被保险人姓名 " + escapeHtml(strName4) + " 过长，请检查！"+enterSymbol);
				}else{
					zh03InsuranceListTempSchema.setName4(strName4);
				}
				
				String strName5 = sheet.getCell(9, rows).getContents();
				strName5 = trimSpace(strName5);
				if (strName5 == null || "".equals(strName5)) {
				} else if(strName5.length() > 13){
					errMessage.append("第" + rowIndexForTips + "行第五位连带被保险人姓名 " + escapeHtml(strName5) + " 过长，请检查！"+enterSymbol);
				}else{
					zh03InsuranceListTempSchema.setName5(strName5);
				}
				
				String strAddress = sheet.getCell(10, rows).getContents();
				strAddress = trimSpace(strAddress);
				// The address is required and may be up to 50 characters after spaces are removed.
				if (strAddress == null || "".equals(strAddress)) {
					errMessage.append("第" + rowIndexForTips + "行投保房屋地址 " + escapeHtml(strAddress) + " 为空，请检查！"+enterSymbol);
				} else if(strAddress.length() > 50){
					errMessage.append("第" + rowIndexForTips + "行投保房屋地址 " + escapeHtml(strAddress) + " 过长，请检查！"+enterSymbol);
				}else{
					zh03InsuranceListTempSchema.setAddress(strAddress);
				}
				
				String strCount = sheet.getCell(11, rows).getContents();
				int count = 1;
				strCount = trimSpace(strCount);
				// A blank count defaults to 1. Otherwise the count must be digits between 1 and
				// maxCount: 2 is stored, 4 or 0 is reported and 1 is kept, and 1.5 fails the digit
				// test.
				if (strCount != null && !"".equals(strCount)) {
					if(!checkNum(strCount)){
						errMessage.append("第" + rowIndexForTips + "行投保数量 " + escapeHtml(strCount) + " 数据格式不对，请检查！"+enterSymbol);
					}else if(Integer.parseInt(strCount) <= 0 || Integer.parseInt(strCount) > maxCount){
						errMessage.append("第" + rowIndexForTips + "行投保数量 " + escapeHtml(strCount) + " 数量不对，请输入1-"+maxCount+"之间的数字，请检查！"+enterSymbol);
					}else{
						count = Integer.parseInt(strCount);
					}
				} 
				zh03InsuranceListTempSchema.setCount(count+"");
				
				String strRemark = sheet.getCell(12, rows).getContents();
				// The remark is stored untrimmed, including an empty string.
				if(strRemark != null){
					if(strRemark.length() > 100){
						errMessage.append("第" + rowIndexForTips + "行备注 " + escapeHtml(strRemark) + " 过长，请检查！"+enterSymbol);
					}else{
						zh03InsuranceListTempSchema.setRemark(strRemark);
					}
				}
				
				zh03InsuranceListTempSchema.setIndexCode(generateIndexCode(indexCode));
				indexCode = indexCode + 1;
				// Rows with reported problems are still added. Only the returned message shows
				// that something was wrong.
				blZH03InsuranceListTemp.setArr(zh03InsuranceListTempSchema);
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return errMessage;
	}
	
	public String trimSpace(String str){
		if(str != null){
			// Removes only the ASCII space, inner spaces included, so 'A B ' becomes AB. Tabs and
			// full-width spaces remain.
			str = str.replaceAll(" ", "");
		}
		return str;
	}
	
	private String escapeHtml(String str){
		if(str == null){
			return null;
		}
		// Same escapes as htmlText, used for the ZH03 messages.
		StringBuffer sb = new StringBuffer(str.length());
		for (int i = 0; i < str.length(); i++) {
			char c = str.charAt(i);
			switch (c) {
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '&': sb.append("&amp;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}
	
	public boolean checkNum(String str){
		boolean result = true ;
		if(str != null){
			// Spaces are stripped, and the pattern then allows zero or more ASCII digits. An empty
			// string returns true and ' 12 ' returns true, while 1.5 or -3 return false. Null
			// returns false.
			str = str.replaceAll(" ", "");
			Pattern pattern = Pattern.compile("[\\d]*");
			Matcher matcher = pattern.matcher(str);
			result = matcher.matches();
		}else{
			result= false;
		}
		return result;
	}
	
	
	
	/**
	 * Entry for the simple list template. It resolves the file as getExcelData does and reads it
	 * with readInsuranceListExcel.
	 */
	public BLPlantingUpLoadInsuranceList getExcelDataList(HttpServletRequest request,
			String rootPath, String strFileName) throws Exception {
		
		List<PlantingUpLoadInsuranceListSchema> upLoadPlantingInsuranceListList = new ArrayList<PlantingUpLoadInsuranceListSchema>();
		BLPlantingUpLoadInsuranceList blPlantingUpLoadInsuranceList = new BLPlantingUpLoadInsuranceList();
		
		try {
			InputStream in = new FileInputStream(resolveUploadFile(rootPath, strFileName.trim()));
			 blPlantingUpLoadInsuranceList = uploadInsuranceListExcel(request, in);
			in.close();

			
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
		return blPlantingUpLoadInsuranceList;
		
	}
		
	
	/**
	 * Reads only the first sheet and closes the workbook after readInsuranceListExcel has called
	 * save().
	 */
	public BLPlantingUpLoadInsuranceList uploadInsuranceListExcel(HttpServletRequest request,InputStream in) throws Exception {
		
		BLPlantingUpLoadInsuranceList blPlantingUpLoadInsuranceList = new BLPlantingUpLoadInsuranceList();
		
		Workbook workbook = null;
		
		try {
			workbook = Workbook.getWorkbook(in);
			Sheet sheet = workbook.getSheet(0);
			blPlantingUpLoadInsuranceList = readInsuranceListExcel(request,sheet);
			workbook.close();
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
		return blPlantingUpLoadInsuranceList;

	}


	public BLPlantingUpLoadInsuranceList readInsuranceListExcel(HttpServletRequest request,
			Sheet sheet) throws Exception {
		// Reads rows from index 5. Column 1 is the name, column 2 serves as both farmer code and
		// ID card, column 3 is the team name, and column 4 is the area for both insured and tax
		// area. Other columns are ignored.
		BLPlantingUpLoadInsuranceList blPlantingUpLoadInsuranceList = new BLPlantingUpLoadInsuranceList();
		Double adminAreaDouble = new Double(0);
		Date adminAreaD = new Date();
		String policyCodeString = "";
		String strTempBizNo = createTempBizNo();
		Date currentDate= new Date();
		String pioDate = new SimpleDateFormat("yyyy-MM-dd").format(currentDate);
		int in = 0;
		BigDecimal b = new BigDecimal(0);

		try {
			for (int rows = 5; rows < sheet.getRows(); rows++) {
				in++;
				
				String rowNum = sheet.getCell(0, rows).getContents();
				if (rowNum == null || "".equals(rowNum.trim())) {
					continue;
				}
				
				PlantingInsuranceListSchema iPlantingInsuranceListSchema = new PlantingInsuranceListSchema();
				PlantingUpLoadInsuranceListSchema iPlantingUpLoadInsuranceListSchema = new PlantingUpLoadInsuranceListSchema();
				
				policyCodeString = sheet.getCell(1, 2).getContents().trim();
				
				for (int columns = 0; columns < sheet.getColumns(); columns++) {
					
					iPlantingUpLoadInsuranceListSchema.setInusreListCode(strTempBizNo);
					iPlantingUpLoadInsuranceListSchema.setOperateDate(pioDate);
					
					switch (columns) {
						case 1:
							String fname = sheet.getCell(columns, rows).getContents();
							if(fname == null || fname.equals("")){
								break;
							}else{
								iPlantingUpLoadInsuranceListSchema.setFName(fname);
							}
							break;
						case 2:
							String fcode = sheet.getCell(columns, rows).getContents().trim();
							// A total or empty cell leaves both FCode and FidCard unset, but the
							// row is still appended.
							if("总计：".equals(fcode) || fcode == null ||fcode.equals("")){
								break;
							}else{
								iPlantingUpLoadInsuranceListSchema.setFCode(sheet.getCell(columns, rows).getContents().trim());
								iPlantingUpLoadInsuranceListSchema.setFidCard(sheet.getCell(columns, rows).getContents().trim());
							}
							break;
						case 3:
							String fidcard = sheet.getCell(columns, rows).getContents();
							if((fidcard == null || fidcard.equals(""))){
								break;
							}else{
								// Column 3 is stored as TeamName, whatever the local variable is
								// called.
								iPlantingUpLoadInsuranceListSchema.setTeamName(sheet.getCell(columns, rows).getContents());
							}
							break;
						case 4:
							String sArea2 = sheet.getCell(columns, rows).getContents();
							if(sArea2 == null || sArea2.equals("")){
								// A blank area sets both areas to zero.
								iPlantingUpLoadInsuranceListSchema.setInsureArea(b);
								iPlantingUpLoadInsuranceListSchema.setTaxArea(b);
							}else{
								Double d = Double.valueOf(sheet.getCell(columns, rows).getContents()).doubleValue();
								
								// area rounded half-up to three decimals
								iPlantingUpLoadInsuranceListSchema.setInsureArea(new BigDecimal(d).divide(new BigDecimal("1"),3,BigDecimal.ROUND_HALF_UP));
								iPlantingUpLoadInsuranceListSchema.setTaxArea(new BigDecimal(d).divide(new BigDecimal("1"),3,BigDecimal.ROUND_HALF_UP));
							}
							
							break;

					}
					
				}
				
			
				blPlantingUpLoadInsuranceList.setArr(iPlantingUpLoadInsuranceListSchema);
			}
			blPlantingUpLoadInsuranceList.save();
 
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
		
		return blPlantingUpLoadInsuranceList;

	}

	
	/**
	 * For risk codes containing 3139, the farmer code and then the insured name are required, and
	 * the name message wins when both are missing. For every risk code, a zero or negative area
	 * overrides either message. An exception, such as one from a null InsureArea, returns its
	 * message instead.
	 */
	public String checkInsuranceList(String strComCode,PlantingInsuranceListSchema plantingInsuranceListSchema, String strRiskCode) throws Exception {
		String strMessage = "";
		
		try {
			if(strRiskCode != null && strRiskCode.indexOf("3139")>-1){
				if (plantingInsuranceListSchema.getFCode() == null || plantingInsuranceListSchema.getFCode().equals(""))
					strMessage = "农户代码为空，不允许导入！";
				if (plantingInsuranceListSchema.getFName() == null || plantingInsuranceListSchema.getFName().equals(""))
					strMessage = "被保险人为空，不允许导入！";
			}
			if(plantingInsuranceListSchema.getInsureArea() .doubleValue()<= 0){
				strMessage = "农户： " + plantingInsuranceListSchema.getFCode()
						+ "， 投保面积为0，不允许导入！";
			}
			
		} catch (Exception e) {
			strMessage = e.getMessage();
			e.printStackTrace();
		}
		return strMessage;
	}
}
