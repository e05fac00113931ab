package com.sylarix.nyx.pub;

import com.sylarix.nyx.blsvr.BLHerdInsuranceListTemp;
import com.sylarix.nyx.blsvr.BLNyxUploadInsuranceList;
import com.sylarix.nyx.schema.NyxUploadInsuranceListSchema;
import com.sylarix.utility.database.DbPool;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import jxl.Sheet;
import jxl.Workbook;
import jxl.read.biff.BiffException;

public class PubToolsForNyx {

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
        // The policy name sits in column 0 of the row two above the first data row, which is
        // zero-based row 2. It is published to the page as "policyName".
        String policyname = sheet.getCell(0, firstRow - 2).getContents();
        request.setAttribute("policyName", policyname);
        try {
            HashMap<String, String> earLabelMap = new HashMap<String, String>();
            // 生成列表唯一编码
            String insureListCode = this.generateInsureListCode(request);
            // Data starts at zero-based row 4. The rows above it are the title and headers.
            for (int i = firstRow; i < sheet.getRows(); i++) {
                // 序号为空的行跳过
                String rowNum = sheet.getCell(0, i).getContents();
                // A row with a blank sequence cell is skipped entirely. It adds no record and does
                // not advance indexCode, so generated index codes stay consecutive.
                if (rowNum == null || "".equals(rowNum.trim())) {
                    continue;
                }
                NyxUploadInsuranceListSchema nyxUploadInsuranceListSchema = new NyxUploadInsuranceListSchema();;
                nyxUploadInsuranceListSchema.setInusreListCode(insureListCode);
                // 为提示
                int indexForTips = i + 1;
                // 耳标2
                String earLabel = sheet.getCell(2, i).getContents();
                // trimAllSpace strips every non-word character, so the 20-character limit checked
                // below applies to the stripped value. For example, "4201 01-X" becomes "420101X".
                earLabel = this.trimAllSpace(earLabel);
                if (earLabel == null || "".equals(earLabel)) {
                    errMessage.append("第" + indexForTips + "行存在空身份证，请检查！" + enterSymbol);
                } else {
                    // A duplicate is only reported. The row is still stored, and the map just
                    // remembers which values have been seen.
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
                        // Consecutive rows with the same ID are treated as one insured person.
                        // Blank name and location cells on those rows are then filled from the
                        // earlier row.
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
                    // On any row but the first, a blank ID continues the previous insured person.
                    nyxUploadInsuranceListSchema.setFIdCard(fIDCard);
                    bDifPerson = false;
                }
                // 被保人姓名
                sTmp = sheet.getCell(1, i).getContents();
                if (sTmp != null && !"".equals(sTmp)) {
                    if (sTmp.length() > 50) {
                        errMessage.append("第" + indexForTips + "行被保险人姓名" + sTmp + "长度过长，请检查！" + enterSymbol);
                    } else {
                        // For a continued person, the name must match the previous row's name
                        // exactly, or the row is reported.
                        if (bDifPerson) {
                            fName = sTmp;
                            nyxUploadInsuranceListSchema.setFname(sTmp);
                        } else {
                            if (sTmp.equals(fName)) {
                                nyxUploadInsuranceListSchema.setFname(sTmp);
                            } else {
                                errMessage.append("第" + indexForTips + "行被保险人姓名" + sTmp + "错误，请检查！" + enterSymbol);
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
                            // A blank name is inherited only when the row continues the same
                            // person. For a new person it is an error.
                            nyxUploadInsuranceListSchema.setFname(fName);
                        }
                    }
                }
                // 银行卡号
                sTmp = sheet.getCell(3, i).getContents();
                if (sTmp != null && !"".equals(sTmp)) {
                    if (sTmp.length() > 24) {
                        errMessage.append("第" + indexForTips + "行银行账号/一卡通号码 " + sTmp + " 过长，请检查！" + enterSymbol);
                    } else {
                        // bankCode is kept between rows but never copied into later rows that
                        // leave the card blank.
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
                    // Text that is not a number throws here. That is caught at the outer catch, so
                    // the method returns null and all messages collected so far are dropped.
                    Double d6 = Double.valueOf(sinsureNum.trim()).doubleValue();
                    System.err.println("d6:" + d6);
                    nyxUploadInsuranceListSchema.setAreaNumber(new BigDecimal(d6).doubleValue());
                    // The total includes values of zero or less even though those rows are
                    // reported just below.
                    totelInsurenumber = totelInsurenumber + d6;
                    if (d6 <= 0) {
                        errMessage.append("第" + indexForTips + "行投保数量必须大于0，请检查！" + enterSymbol);
                    }
                }
                // Each row counts as one insured unit. The quantity from column 5 is stored as
                // AreaNumber instead.
                nyxUploadInsuranceListSchema.setInsureNumber(new BigDecimal(1));
                // 4.地点
                temp_1 = sheet.getCell(6, i).getContents();
                if (temp_1 != null && !"".equals(temp_1)) {
                    if (temp_1.length() > 50) {
                        errMessage.append("第" + indexForTips + "行地点" + temp_1 + "过长，请检查！" + enterSymbol);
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
                    // AtArea always takes the raw blank cell, even when BreedingAreaName inherits
                    // the previous row's location.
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
                        errMessage.append("第" + indexForTips + "行备注 " + sTmp + " 过长，请检查！" + enterSymbol);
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
                    // Dots are removed before checkNum, so "2.5" is accepted as numeric and then
                    // parsed with the dots still in place.
                    if (this.checkNum(tempage)) {
                        if (Double.parseDouble(sTmp) < 0) {
                            errMessage.append("第" + indexForTips + "行畜龄不对，不能为负数，请检查！" + enterSymbol);
                        } else {
                            // Only these risk codes keep the age in Temp1. For other codes the age
                            // is validated and then discarded.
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
                    		nyxUploadInsuranceListSchema.setTemp1("0");
                    }
                }
                // 处理险种为3163的棚架棚膜面积
                String comCode = (String) request.getSession().getAttribute("ComCode");
                // Shed and film area from column 13 is required only for risk 3163 under ComCode
                // prefixes 42 or 52.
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
                        	return errMessage;
                    }
                }
                // Index codes are zero-padded to five digits, for example 7 becomes "00007".
                nyxUploadInsuranceListSchema.setIndexCode(this.generateIndexCode(indexCode));
                nyxUploadInsuranceListSchema.setBreedingAreaCode(areaCode);
                nyxUploadInsuranceListSchema.setMulchType("1");
                indexCode++;
                nyxUploadInsuranceListSchema.setFcode(nyxUploadInsuranceListSchema.getFIdCard());
                // Every non-skipped row is added even when it produced messages, so callers must
                // check errMessage before using the list.
                bLNyxUploadInsuranceList.setArr(nyxUploadInsuranceListSchema);
            }
            // The total quantity is handed back through the request, not through the return value.
            request.setAttribute("totelInsurenumber", totelInsurenumber);
            return errMessage;
        } catch (Exception e) {
            e.printStackTrace();
            // Null, as opposed to an empty buffer, signals an unexpected failure rather than a
            // list with no errors.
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
        InputStream in = new FileInputStream(strFilePath + strFileName.trim());
        try {
            // 读取文件
            workbook = Workbook.getWorkbook(in);
            // 只获取第一个sheet
            Sheet sheet = workbook.getSheet(0);

            // Once opened, the uploaded file is deleted both here and again in finally, on every
            // path. A re-upload is required after any failure.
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
            return errMessage;
        } catch (BiffException e) {
            e.printStackTrace();
            return errMessage;
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
            return errMessage;
        } catch (IOException e) {
            e.printStackTrace();
            return errMessage;
        } finally {
            // The stream and workbook may already be closed above. They are closed again here to
            // cover the exception paths.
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
        InputStream in = new FileInputStream(strFilePath + strFileName.trim());
        try {
            // 读取文件
            workbook = Workbook.getWorkbook(in);
            // 只获取第一个sheet
            Sheet sheet = workbook.getSheet(0);
            // Returns null when the reader hits an unexpected exception, and that null is passed
            // straight through.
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
            return errMessage;
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
            return errMessage;
        } catch (IOException e) {
            e.printStackTrace();
            return errMessage;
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
        StringBuffer errMessage = new StringBuffer();

        // 转义单引号，防止SQL注入
        String safeBizNo = strTempBizNo == null ? null : strTempBizNo.replace("'", "''");
        // The first query counts distinct farmers in the list. The per-farmer totals from the
        // second query are checked only when there is more than one farmer.
        String strQuan = "select count (distinct fcode ) as quantity from herdinsurancelisttemp h where h.inusrelistcode='"
                + safeBizNo + "'";
        String strSQL = "select fcode,sum(insurenumber) as suminsurenumber from herdinsurancelisttemp h where h.inusrelistcode='"
                + safeBizNo + "' group by fcode";
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            ResultSet resultSet = dbpool.query(strQuan);
            int quantity = 0;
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
                    // A farmer with a total of 30 or more is reported. In a list with a single
                    // farmer, any quantity passes.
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
            // close runs on every path, including after the explicit closes above.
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
        // Same flow as the other upload methods, but rows go into a BLHerdInsuranceListTemp.
        Workbook workbook = null;
        // 构造输入流
        InputStream in = new FileInputStream(strFilePath + strFileName.trim());
        try {
            // 读取文件
            workbook = Workbook.getWorkbook(in);
            // 只获取第一个sheet
            Sheet sheet = workbook.getSheet(0);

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
            return errMessage;
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
            return errMessage;
        } catch (IOException e) {
            e.printStackTrace();
            return errMessage;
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
            // In Java, \w without flags matches only ASCII letters, digits and underscore. Chinese
            // characters, spaces and punctuation are all removed, so "A 12-3" becomes "A123".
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
        String insureListCode = "";
        // The code is "1" followed by RiskCode, ComCode and the time to the second. With RiskCode
        // 3201 and ComCode 4201 it starts "132014201", followed by 12 time digits. Two uploads in
        // the same second with the same session values get the same code.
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
        if (strIndexCode != null && strIndexCode.length() > 0) {
            // Numbers are padded to five digits, for example 42 becomes "00042". From 100000
            // upward no padding is added and the length grows.
            while (strIndexCode.length() < 5) {
                strIndexCode = "0" + strIndexCode;
            }
            return strIndexCode;
        }
        return strIndexCode;
    }

}
