package com.sylarix.nyx.pub;

import com.sylarix.nyx.blsvr.BLPlanting31UpLoadInsuranceList;
import com.sylarix.nyx.blsvr.BLPlantingUpLoadInsuranceList;
import com.sylarix.nyx.schema.Planting31UpLoadInsuranceListSchema;
import com.sylarix.nyx.schema.PlantingInsuranceListSchema;
import com.sylarix.nyx.schema.PlantingPolicyListSchema;
import com.sylarix.nyx.schema.PlantingUpLoadInsuranceListSchema;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;

import jxl.Sheet;
import jxl.Workbook;

public class PubToolsForNyx {

    /**
     *读取3147险种Excel清单中第6行起的承保数据并保存
     *@param request 请求
     *@param sheet Excel工作表
     *@return 已保存的清单
     */

    public BLPlanting31UpLoadInsuranceList read3147InsuranceExce(HttpServletRequest request ,Sheet sheet)throws Exception
    {
    	BLPlanting31UpLoadInsuranceList blall = new BLPlanting31UpLoadInsuranceList();

        Double dInsureArea = Double.valueOf("0");
        Date currentTime = new Date();
        String strInusreListCode = "310734080201011110201318";

        // Every row of this upload shares this temporary list code, which groups them as one
        // batch.
        String strTempBizNo = this.createTempBizNo();

        Date dPlantDate = new Date();
        SimpleDateFormat datePro = new SimpleDateFormat("yyyy-MM-dd");
        String strPlantDate = datePro.format(dPlantDate);
        int num = 0;

        BigDecimal bigCount = new BigDecimal(0);

        try
        {
            // Rows 0 to 4 are header rows, so data starts at index 5, the sixth row of the sheet.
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
                            		 // Rounds half-up to three decimals, e.g. 5.6789 becomes
                            		 // 5.679; an empty cell gives zero.
                            		 iPlanting31UpLoadInsuranceListSchema.setTaxArea(new BigDecimal(d).divide(BigDecimal.ONE,3,BigDecimal.ROUND_HALF_UP));
                            	}


                                // Insured area always equals the rounded taxed area for this list.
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
                            		// An empty mulch type is stored as "0".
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
                // Every row with a non-empty serial is appended, even if all its other cells were
                // empty.
                blall.setArr(iPlanting31UpLoadInsuranceListSchema);
            }

            }
            // Rows are kept in memory and saved once after the loop, so an exception in any row
            // saves nothing.
            blall.save();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw e;
        }
        return blall;

    }
    public BLPlantingUpLoadInsuranceList get3149ExcelData(HttpServletRequest request ,String rootPath,String strFileName, String strItemCodeMain) throws Exception
    {
    	ArrayList ReadList = new ArrayList();
        BLPlantingUpLoadInsuranceList blPolicy = new BLPlantingUpLoadInsuranceList();

        try
        {

            // The name is checked to lie inside rootPath before the file is opened.
            InputStream is = new FileInputStream(resolveFileInRoot(rootPath, strFileName.trim()));
            blPolicy = upload3149InsuranceExcel(request ,is, strItemCodeMain);
            // The stream is closed only on success; if reading throws, it is left open.
            is.close();
            return blPolicy;
        }
        catch (Exception e)
        {
            e.printStackTrace();

            throw e;
        }

    }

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


    private static File resolveFileInRoot(String rootPath, String strFileName) throws IOException
    {
        // An empty rootPath is treated as the working directory, so a bare file name resolves
        // relative to it.
        File base = new File(rootPath.length() == 0 ? "." : rootPath).getCanonicalFile();
        // The candidate is built by plain concatenation, so rootPath must end with a separator;
        // canonicalising both paths resolves "..", "." and symbolic links before the containment
        // check.
        File target = new File(rootPath + strFileName).getCanonicalFile();
        String basePath = base.getPath();
        // The trailing separator stops a sibling such as "/data/upload2" from passing as inside
        // "/data/upload"; the root directory itself also fails, since its path lacks the
        // separator.
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        // Any name that escapes the root, for example "../x.xls", fails here with an IOException
        // before a file is opened.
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
            // Only the first sheet is read; any later sheets are ignored.
            Workbook rwb1 = Workbook.getWorkbook(is);
            Sheet rs1 = rwb1.getSheet(0);
            blPolicy = read3149InsuranceExcel(request ,rs1, strItemCodeMain);
            // The workbook is closed only on success.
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
    	BLPlantingUpLoadInsuranceList blall = new BLPlantingUpLoadInsuranceList();

        Double dInsureArea = Double.valueOf("0");
        Date currentTime = new Date();
        String strInusreListCode = "310734080201011110201318";

        // Every row of one upload shares this temporary list code, which groups them as one batch.
        String strTempBizNo = this.createTempBizNo();

        Date dPlantDate = new Date();
        SimpleDateFormat datePro = new SimpleDateFormat("yyyy-MM-dd");
        String strPlantDate = datePro.format(dPlantDate);
        int num = 0;

        BigDecimal bigCount = new BigDecimal(0);

        try
        {
            // Data starts at index 5; error messages print i-4, so index 5 is reported as row 1 of
            // the list.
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
                        // These fields are the same for every column, so setting them inside the
                        // loop gives the same result as setting them once per row.
                        iPlantingUpLoadInsuranceListSchema.setInusreListCode(strTempBizNo);
                        iPlantingUpLoadInsuranceListSchema.setOperateDate(strPlantDate);
                        iPlantingUpLoadInsuranceListSchema.setFieldSource("0");

                        switch (j)
                        {
                            case 1: //农户投保人代码
                            	String fCode = sheet.getCell(j, i).getContents();
                            	// The cell is trimmed before the "总计：" check, so a totals row with
                            	// surrounding spaces is still recognised.
                            	fCode = fCode.trim();
                            	//处理Excel的最后一行 "总计：" 的情况
                            	if("总计：".equals(fCode))
                            	{
                            		// On the totals row only this column is skipped; the other
                            		// columns are still read and the row is still added by setArr.
                            		break;
                            	}
                            	if("".equals(fCode) ||fCode==null){
                            		// Returning null stops the whole import before blall.save(),
                            		// so no row of this sheet is stored; callers must check for
                            		// null and read errorMessage from the request.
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
                                // The phone is mandatory and must pass the mobile or landline
                                // check only for risk 3149, business type "01" and a ComCode
                                // starting with "34"; ComCode must then be at least two
                                // characters, or substring throws.
                                if("3149".equals(riskCode3) && "01".equals(BusinessType1) && "34".equals(strComCode1.substring(0,2))){
                                	if(sphone ==null ||sphone.equals("")){
                                		// Unlike the other required columns, a bad phone throws
                                		// instead of returning null, so it reaches the caller as
                                		// an exception, not as errorMessage.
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

                            	// For item code "001" column 6 holds an area and the warrant is
                            	// blanked; otherwise it holds a warrant number and TaxArea is set
                            	// to zero.
                            	if("001".equals(strItemCodeMain)){
                            		if(sContent != null&&(!sContent.equals(""))){

                                		 // A non-numeric cell throws NumberFormatException, which
                                		 // aborts the import through the catch below.
                                		 Double d  = Double.valueOf(sContent).doubleValue();
                                		 // Dividing by ONE with scale 3 rounds half-up to three
                                		 // decimals, e.g. 12.3456 becomes 12.346; new
                                		 // BigDecimal(double) carries the binary fraction, so
                                		 // rounding is what trims it.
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
                            	if(sArea2==null||sArea2.equals(""))
                            	{
                            		request.setAttribute("errorMessage", (i-4)+"行的承保面积不能为空！");
                            		return null;
                            	}

                            	// The check above already returned on an empty cell, so only the
                            	// else branch can run here.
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
                            		 	// Only InsureArea is set from column 8; TaxArea keeps the
                            		 	// value from column 6.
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
}
