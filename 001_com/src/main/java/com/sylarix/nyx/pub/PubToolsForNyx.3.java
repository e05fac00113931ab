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
     * Reads the planting list from the sixth sheet row onward into one upload list and saves all
     * rows together at the end. It returns the saved list, or rethrows the first exception, in
     * which case nothing is saved by this call.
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
        // Generated once per call, so every row from this sheet shares the same list code and can
        // be handled as one batch.
        String strTempBizNo =this.createTempBizNo();
        //获取当前系统日期
        String pdate = "";
        nowTime = new Date();
        SimpleDateFormat simpledateformat = new SimpleDateFormat("yyyy-MM-dd");
        pdate = simpledateformat.format(nowTime);
        // All rows get the same operate date, the current date as yyyy-MM-dd, taken once before
        // the loop.
        OperateDate=pdate;   
        try
        {            
            //因为从第六行开始是投保信息，所以循环从第五行开始
            for(i=5;i<sheet.getRows();i++)
            {
                // Counts every row visited, including those skipped for an empty first column.
                in++;
                // 判断excel表格中第i行第0列是否为空，为空则跳过该行
                String value = sheet.getCell(0, i).getContents();
                // A row counts as data only when column 0 holds non-blank text. Blank rows in the
                // middle are skipped, not treated as the end of the sheet.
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
                                // Columns 0 and 8 to 10 are read for no field here, and neither is
                                // any column after 11. Moving a column in the template means
                                // changing these case numbers.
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
                                                // The same column 2 value fills both the ID card and
                                                // the code fields.
                                                iPlantingUpLoadInsuranceListSchema.setFidCard(sheet.getCell(j,i).getContents());
                                                iPlantingUpLoadInsuranceListSchema.setFCode(sheet.getCell(j,i).getContents());
                                            }
                                            break;
                                        }


                                    case 3 :
                                        {
                                            String zhibuka=sheet.getCell(j, i).getContents();
                                            // An empty cell is stored as "0" rather than left
                                            // unset, so this field always has a value after the
                                            // loop.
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

                                                            // Throws NumberFormatException for non-numeric text,
                                                            // which aborts the whole sheet before save.
                                                            Double d1 = Double.valueOf(sArea).doubleValue();
                                                            //将普通的double转化为bigdecimal
                                                            BigDecimal big = new BigDecimal(d1.doubleValue());
                                                            // Dividing by one at scale 3 with HALF_UP rounds to
                                                            // three decimals. For example, "12.3456" becomes
                                                            // 12.346 and "2.5" becomes 2.500. Insure area and
                                                            // tax area get the same value.
                                                            iPlantingUpLoadInsuranceListSchema.setInsureArea(big.divide(BigDecimal.ONE,3,BigDecimal.ROUND_HALF_UP));
                                                            iPlantingUpLoadInsuranceListSchema.setTaxArea(big.divide(BigDecimal.ONE,3,BigDecimal.ROUND_HALF_UP));
                                                }
                                                else
                                                {
                                                         // An empty area cell stores zero in both area fields
                                                         // instead of leaving them unset.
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
                // Each non-blank row adds a fresh schema object. Fields whose cells were empty
                // stay at the schema's defaults.
                blPlantingUpLoadInsuranceList.setArr(iPlantingUpLoadInsuranceListSchema);

            }
            // One save for the whole sheet, after every row has parsed.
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
     * Same column layout and handling as readInsuranceExcel3For3132, so any change to one template
     * must be mirrored here.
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
        // Shared by all rows of this call, as in the 3132 reader.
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
                // Only rows with text in column 0 are imported, starting at sheet index 5.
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
                                            // An empty cell stores "0".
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

                                                            // Non-numeric area text throws, and the sheet is not
                                                            // saved.
                                                            Double d1 = Double.valueOf(sArea).doubleValue();
                                                            //将普通的double转化为bigdecimal
                                                            BigDecimal big = new BigDecimal(d1.doubleValue());
                                                            // Rounded to three decimals HALF_UP. For example,
                                                            // 0.1235 becomes 0.124.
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
                // One schema per imported row, saved together below.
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
            String strRiskCode= (String)request.getSession().getValue("RiskCode");
            // The name is trimmed before resolving, so surrounding spaces do not change which file
            // is opened.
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
        return blPlanting31UpLoadInsuranceList;

    }

    /**
     * Resolves a client-supplied file name under rootPath and rejects any name whose canonical
     * path leaves the base directory, such as one containing "../" segments.
     */
    private static File resolveUploadFile(String rootPath, String fileName) throws IOException
    {
        String basePath = String.valueOf(rootPath);
        File baseDir = new File(basePath).getCanonicalFile();
        // The file path is built by plain concatenation, so when rootPath has no trailing
        // separator the name is glued onto its last segment. For example, "/data/up" + "a.xls"
        // gives "/data/upa.xls", which sits in "/data". The parent of rootPath is then the base
        // that the check must allow.
        if (!basePath.isEmpty() && !basePath.endsWith("/") && !basePath.endsWith(File.separator))
        {
            File parent = baseDir.getParentFile();
            if (parent != null)
            {
                baseDir = parent;
            }
        }
        // Canonicalising resolves "..", "." and symbolic links before the prefix test, so the
        // comparison is made on the real location.
        File target = new File(basePath + fileName).getCanonicalFile();
        // The prefix ends with a separator so that a sibling such as "/data/upx" does not pass as
        // being inside "/data/up".
        String prefix = baseDir.getPath().endsWith(File.separator) ? baseDir.getPath() : baseDir.getPath() + File.separator;
        // A name that resolves to the base directory itself also fails here, because its path
        // lacks the trailing separator.
        if (!target.getPath().startsWith(prefix))
        {
            throw new IOException("Invalid file name: " + fileName);
        }
        return target;
    }




    //上传 农作物投保单
    public BLPlanting31UpLoadInsuranceList upload31InsuranceExcel(HttpServletRequest request,InputStream in) throws Exception
    {
        BLPlanting31UpLoadInsuranceList blPlanting31UpLoadInsuranceList = new BLPlanting31UpLoadInsuranceList();
        try
        {
          // The workbook is parsed from the stream, and the caller remains responsible for closing
          // the stream.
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
        // Generated once, so every row of this upload carries the same list code.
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
                                // Columns 0, 9 to 11 and those after 12 are read for no field.
                                switch(j)
                                {
                                    case 1 :
                                    {
                                            String fname=sheet.getCell(j, i).getContents().trim();

                                            // The cell is trimmed before the test. A name cell
                                            // reading "总计：" (the totals line) or left empty gets
                                            // no name.
                                            if("总计：".equals(fname)||fname==null||fname.equals(""))
                                            {
                                                   // This continue applies to the column loop, not the
                                                   // row loop. It skips only the name column, and the
                                                   // row is still added below.
                                                   continue;

                                            }

                                            iPlanting31UpLoadInsuranceListSchema.setFName(sheet.getCell(j, i).getContents().trim());
                                            break;
                                    }
                                    case 2 :
                                        {
                                            String fidcard=sheet.getCell(j, i).getContents();
                                            // trim() runs before the null test, so a null cell
                                            // content would throw here rather than be skipped.
                                            fidcard=fidcard.trim();
                                            if(fidcard!=null&&!fidcard.equals(""))
                                            {
                                                // The untrimmed cell text is stored, even though the
                                                // emptiness test used the trimmed text.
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
                                                // The trimmed text is what gets parsed, so
                                                // surrounding spaces are accepted.
                                                sTaxArea=sTaxArea.trim();

                                                if(sTaxArea!=null&&!sTaxArea.equals(""))
                                                {
                                                            // Non-numeric text throws NumberFormatException and
                                                            // stops the whole import before save.
                                                            Double d1 = Double.valueOf(sTaxArea).doubleValue();
                                                            //将普通的double转化为bigdecimal
                                                            BigDecimal big = new BigDecimal(d1.doubleValue());
                                                            // Rounded to three decimals HALF_UP. For example,
                                                            // 3.14159 becomes 3.142.
                                                            iPlanting31UpLoadInsuranceListSchema.setTaxArea(big.divide(BigDecimal.ONE,3,BigDecimal.ROUND_HALF_UP));
                                                            iPlanting31UpLoadInsuranceListSchema.setInsureArea(iPlanting31UpLoadInsuranceListSchema.getTaxArea());
                                                 }
                                                else
                                                {
                                                         iPlanting31UpLoadInsuranceListSchema.setTaxArea(new BigDecimal(0.0));

                                                }

                                               // Runs after both branches, so the insure area
                                               // always equals the tax area, including zero for an
                                               // empty cell.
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
                                            // The untrimmed cell text is stored. A blank cell
                                            // stores "0".
                                            iPlanting31UpLoadInsuranceListSchema.setMulchType(sheet.getCell(j, i).getContents());
                                            }
                                             else
                                             {
                                               iPlanting31UpLoadInsuranceListSchema.setMulchType("0");
                                              }
                                            break;
                                        }                                     
                                case 8:
                                        {
                                               String mulchdate=sheet.getCell(j, i).getContents();
                                               if(mulchdate!=null&&!mulchdate.equals(""))
                                               {
                                            // An empty cell stores an empty string explicitly, so
                                            // the mulch date is never left unset.
                                            iPlanting31UpLoadInsuranceListSchema.setMulchDate(sheet.getCell(j, i).getContents());
                                               }
                                             else
                                             {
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
                // Added even when the name column was skipped, so a row needs only non-blank
                // column 0 to be saved.
                blPlanting31UpLoadInsuranceList.setArr(iPlanting31UpLoadInsuranceListSchema);
            }
            // All rows are saved in one call after the loop. A parse error in any row means none
            // are saved here.
            blPlanting31UpLoadInsuranceList.save();
            return blPlanting31UpLoadInsuranceList;
        }
        catch(Exception e)
        {
            e.printStackTrace();//弹出错误信息
            throw e;
        }

  }

}
