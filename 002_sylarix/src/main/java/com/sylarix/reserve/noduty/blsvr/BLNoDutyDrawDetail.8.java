package com.sylarix.reserve.noduty.blsvr;

import com.sylarix.prpall.blsvr.tj.BLStatCreate;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.reserve.common.blsvr.BLCommon;
import com.sylarix.reserve.common.dto.custom.PrpLRConditionDto;
import com.sylarix.reserve.noduty.dbsvr.DBPrpNoDutyDrawSum;
import com.sylarix.reserve.noduty.dto.domain.PrpNoDutyDrawSumDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.Date;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Loads reserve draw detail rows into the summary table and deletes detail rows, building SQL from
 * PrpLRConditionDto filters; every string value is passed through escapeLiteral before it goes
 * into a literal.
 */
public class BLNoDutyDrawDetail {
    private String StatisWay = "1";

    /**
     *
     * @param prpLRConditionDto PrpLRConditionDto
     * @param arrComCode String[]
     * @throws Exception
     */
    public void drawTBEndorse(PrpLRConditionDto prpLRConditionDto,
            String[] arrComCode) throws Exception {
        DBManager dbManager = new DBManager();
        String paraComCode = prpLRConditionDto.getComCode();
        String paraClassCode = prpLRConditionDto.getClassCode();
        String paraRiskCode = prpLRConditionDto.getRiskCode();
        String paraFlag = prpLRConditionDto.getFlag();
        PubTools pubTools = new PubTools();
        BLNoDutyCommon blNoDutyCommon = new BLNoDutyCommon();

        String strStartDate = pubTools.getMonthStart(prpLRConditionDto.
                getDrawDate(), this.StatisWay, 0);
        try {
            String strCondition = " AND 1=1 ";
            // A company code of 00000000 or an empty code means every company, and the IN filter
            // is skipped.
            if (!paraComCode.equals("") && !paraComCode.equals("00000000")) {
                strCondition = " AND ComCode IN ('" + escapeLiteral(paraComCode) + "'";
                for (int j = 0; j < arrComCode.length; j++) {
                    strCondition = strCondition + ",'" +
                                   escapeLiteral(arrComCode[j]) + "'";
                }
                strCondition = strCondition + ") ";
            }
            if (!paraClassCode.equals("")) {
                strCondition = strCondition + " AND ClassCode='" +
                               escapeLiteral(paraClassCode) + "'";
            }
            if (!paraRiskCode.equals("")) {
                strCondition = strCondition + " AND RiskCode='" +
                               escapeLiteral(paraRiskCode) + "'";
            }
            if (!paraFlag.equals("")) {
                strCondition = strCondition +
                               " AND substr(Flag,1,1)='" + escapeLiteral(paraFlag) +
                               "'";
            }

            String strSQL =
                    "select ComCode,RiskCatagory,ClassCode,RiskCode,CurrencySource as Currency,KindCode," +
                    "UseNatureCode,PolicyNo,Handler1Code,BusinessNature,DrawWay,CertiType,EndorseNo," +
                    "Premium,DrawPremium,BackPremium,ExchRate ,StartDate,StartHour," +
                    "EndDate,EndHour,PolicyMonth,NoDutyMonth,DrawMonth,Flag" +
                    " from PrpNodutyDrawDetail where " +
                    " PolicyNo IN " +
                    "(Select PolicyNo from PrpPhead b where " +
                    " b.UnderWriteFlag in ('1','3') " +
                    "And (b.EndorType like '%21%' OR b.EndorType like '%19%' OR b.EndorType like '%62%' OR b.EndorType like '%37%') " +
                    "And (b.EndorDate>=b.UnderWriteEndDate " +
                    "And b.EndorDate Between '" + escapeLiteral(strStartDate) + "' And '"
                    + escapeLiteral(prpLRConditionDto.getDrawDate()) +
                    "'" + " Or b.UnderWriteEndDate >b.EndorDate" +
                    " And b.UnderWriteEndDate Between '" + escapeLiteral(strStartDate) +
                    "' And '"
                    + escapeLiteral(prpLRConditionDto.getDrawDate()) +
                    "'" +
                    ")" + strCondition + ")" +
                    strCondition +
                    " AND CertiType IN('00','01')" +
                    " AND DrawDate='" +
                    escapeLiteral(pubTools.getMonthEnd(prpLRConditionDto.
                                         getDrawDate(), this.StatisWay,
                                         1)) + "'";

            // Hands the built query to the shared detail routine. The meaning of the three code
            // arguments is decided there.
            blNoDutyCommon.drawTBNoDutyDetail(prpLRConditionDto, strSQL, "0",
                                              "00",
                                              "02");

        } catch (Exception e) {
            throw e;
        } finally {
            // dbManager is never opened in this method, and close runs on it in every case.
            dbManager.close();
        }
    }

    /**
     *提取未到期保费准备金汇总表
     * @param prpLRConditionDto PrpLRConditionDto
     * @param arrComCode String[]
     * @throws Exception
     */
    public void drawNoDutySum(PrpLRConditionDto prpLRConditionDto,
                              String[] arrComCode) throws Exception {
        long intSerialNo = 0;
        String strCondition = " where 1=1";
        String strSerialNo = "";
        String paraComCode = prpLRConditionDto.getComCode();
        String paraClassCode = prpLRConditionDto.getClassCode();
        String paraRiskCode = prpLRConditionDto.getRiskCode();
        prpLRConditionDto.getDrawType();
        String paraFlag = prpLRConditionDto.getFlag();
        ResultSet rs = null;
        DbPool dbpool = new DbPool();
        DBManager dbManager = new DBManager();
        Collection collection = new ArrayList();
        BLCommon blCommon = new BLCommon();
        BLNoDutyCommon blNoDutyCommon = new BLNoDutyCommon();
        PrpNoDutyDrawSumDto prpNoDutyDrawSumDto = null;
        PrpNoDutyDrawSumDto prpNoDutyDrawSumDtoTemp = null;

        // An empty code or 00000000 means no company filter. Otherwise the given company and every
        // code in arrComCode are combined into one IN list. If arrComCode is null, the loop
        // throws.
        if (!paraComCode.equals("") && !paraComCode.equals("00000000")) {
            strCondition = strCondition + " AND ComCode IN ('" + escapeLiteral(paraComCode) +
                           "'";
            for (int j = 0; j < arrComCode.length; j++) {
                strCondition = strCondition + ",'" + escapeLiteral(arrComCode[j]) + "'";
            }
            strCondition = strCondition + ") ";
        }
        if (!paraClassCode.equals("")) {
            strCondition = strCondition + " AND ClassCode='" +
                           escapeLiteral(paraClassCode) + "'";
        }
        if (!paraRiskCode.equals("")) {
            strCondition = strCondition + " AND RiskCode='" +
                           escapeLiteral(paraRiskCode) + "'";
        }
        // Unlike the other filters, DrawDate is checked for null rather than for an empty string,
        // so an empty date adds DrawDate=''.
        if (prpLRConditionDto.getDrawDate() != null) {
            strCondition = strCondition + " AND DrawDate='" +
                           escapeLiteral(prpLRConditionDto.getDrawDate()) +
                           "'";
        }
        if (!paraFlag.equals("")) {
            strCondition = strCondition +
                           " AND substr(Flag,1,1)='" + escapeLiteral(paraFlag) + "'";
        }

        //先删除所有的条件数据
        cancelNoDutySum(prpLRConditionDto);

        try {
            //因为是丛未到期保费准备金中得到数据,所有可以直接采用Group by
            String strSQL =
                    "select DrawWay as DrawWay,ComCode as ComCode,Handler1Code as Handler1Code,ClassCode as ClassCode,YearMonth as YearMonth,DrawDate as DrawDate," +
                    "DrawMonth as DrawMonth,RiskCode as RiskCode,KindCode as KindCode,UseNatureCode as UseNatureCode,BusinessNature as BusinessNature," +
                    "PolicyMonth as PolicyMonth,NoDutyMonth as NoDutyMonth,CurrencySource as Currency," +
                    "sum(decode(CertiType,00,DrawPremium,01,DrawPremium,02,DrawPremium,0)) as DrawPremium," +
                    "sum(decode(CertiType,03,DrawPremium,04,DrawPremium,05,DrawPremium,0)) as DrawFPremium," +
                    "sum(decode(CertiType,00,DrawPremium,01,DrawPremium,02,DrawPremium,0)-decode(CertiType,03,DrawPremium,04,DrawPremium,05,DrawPremium,0))" +
                    " as DrawReinsPremium," +
                    "sum(decode(CertiType,00,BackPremium,01,BackPremium,02,BackPremium,0)) as BackPremium," +
                    "sum(decode(CertiType,03,BackPremium,04,BackPremium,05,BackPremium,0)) as BackFPremium," +
                    "sum(decode(CertiType,00,BackPremium,01,BackPremium,02,BackPremium,0)-decode(CertiType,03,BackPremium,04,BackPremium,05,BackPremium,0)) " +
                    "as BackReinsPremium" +
                    " from PrpNoDutyDrawDetail " + strCondition +
                    " Group by DrawDate,DrawWay,ComCode,Handler1Code,ClassCode,YearMonth,DrawMonth" +
                    ",RiskCode,KindCode,UseNatureCode,BusinessNature,PolicyMonth,NoDutyMonth" +
                    ",CurrencySource";
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            rs = dbpool.query(strSQL);

            int recordCount = 0;
            dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
            DBPrpNoDutyDrawSum dbPrpNoDutyDrawSum = new DBPrpNoDutyDrawSum(
                    dbManager);

            // Each grouped row turns into three summary records (direct, ceded, net), so the
            // collection grows by three for each row read.
            while (rs.next()) {
                intSerialNo++;
                prpNoDutyDrawSumDto = new PrpNoDutyDrawSumDto();
                //需要添加的字段
                prpNoDutyDrawSumDto.setDrawWay(rs.getString("DrawWay"));
                prpNoDutyDrawSumDto.setComCode(rs.getString("ComCode"));
                prpNoDutyDrawSumDto.setHandler1Code(rs.getString("Handler1Code"));
                prpNoDutyDrawSumDto.setClassCode(rs.getString("ClassCode"));
                prpNoDutyDrawSumDto.setRiskCatagory(blCommon.
                        transferClassToClassClass(rs.getString("ClassCode"),
                                                  rs.getString("KindCode")));
                prpNoDutyDrawSumDto.setYearMonth(rs.getString("YearMonth"));
                // getDate returns null for a NULL DrawDate, and toString would then throw. Rows in
                // this group are expected to have DrawDate set.
                prpNoDutyDrawSumDto.setDrawDate(new DateTime(rs.getDate("DrawDate").
                        toString()));
                prpNoDutyDrawSumDto.setDrawMonth(rs.getString("DrawMonth"));
                prpNoDutyDrawSumDto.setRiskCode(rs.getString("RiskCode"));
                prpNoDutyDrawSumDto.setKindCode(rs.getString("KindCode"));
                prpNoDutyDrawSumDto.setUseNatureCode(rs.getString("UseNatureCode"));
                prpNoDutyDrawSumDto.setBusinessNature(rs.getString(
                        "BusinessNature"));
                prpNoDutyDrawSumDto.setPolicyMonth(rs.getInt("PolicyMonth"));
                prpNoDutyDrawSumDto.setNoDutyMonth(rs.getInt("NoDutyMonth"));
                prpNoDutyDrawSumDto.setCurrency(rs.getString("Currency"));

                prpNoDutyDrawSumDto.setOperatorCode(prpLRConditionDto.
                                                    getOperatorCodeCode());
                prpNoDutyDrawSumDto.setMakeCom(prpLRConditionDto.getMakeCom());
                prpNoDutyDrawSumDto.setOperateDate(new DateTime(new Date()
                        .toString()));
                prpNoDutyDrawSumDto.setAccBookCode("T");
                prpNoDutyDrawSumDto.setAccBookType("T");
                prpNoDutyDrawSumDto.setBranchCode("T");
                prpNoDutyDrawSumDto.setCenterCode("T");

                //直接保费
                prpNoDutyDrawSumDtoTemp = new PrpNoDutyDrawSumDto();
                // Each of the three records starts from a copy of the shared DTO, so setting
                // serial, type and amounts on one does not change the others.
                prpNoDutyDrawSumDtoTemp = blNoDutyCommon.
                                          copyNoDutySumDto(prpNoDutyDrawSumDto);
                // The serial number is DrawMonth, then the certificate digit (0 direct, 1 ceded, 2
                // net), then DrawWay, RiskCode and the running row counter. For DrawMonth 202301,
                // DrawWay 1, RiskCode 0501 and row 7 this gives 20230101105017. The digit and the
                // counter keep the three rows from one group distinct.
                strSerialNo = rs.getString("DrawMonth") + "0" +
                              rs.getString("DrawWay") + rs.getString("RiskCode") +
                              intSerialNo;
                prpNoDutyDrawSumDtoTemp.setSerialNo(strSerialNo);
                prpNoDutyDrawSumDtoTemp.setCertiType("0");
                prpNoDutyDrawSumDtoTemp.setDrawPremium(rs.getDouble("DrawPremium"));
                prpNoDutyDrawSumDtoTemp.setBackPremium(rs.getDouble("BackPremium"));
                collection.add(prpNoDutyDrawSumDtoTemp);
                //分出
                prpNoDutyDrawSumDtoTemp = new PrpNoDutyDrawSumDto();
                prpNoDutyDrawSumDtoTemp = blNoDutyCommon.
                                          copyNoDutySumDto(prpNoDutyDrawSumDto);
                strSerialNo = rs.getString("DrawMonth") + "1" +
                              rs.getString("DrawWay") + rs.getString("RiskCode") +
                              intSerialNo;
                prpNoDutyDrawSumDtoTemp.setSerialNo(strSerialNo);
                prpNoDutyDrawSumDtoTemp.setCertiType("1");
                prpNoDutyDrawSumDtoTemp.setDrawPremium(rs.getDouble(
                        "DrawFPremium"));
                prpNoDutyDrawSumDtoTemp.setBackPremium(rs.getDouble(
                        "BackFPremium"));
                collection.add(prpNoDutyDrawSumDtoTemp);
                //分保
                prpNoDutyDrawSumDtoTemp = new PrpNoDutyDrawSumDto();
                prpNoDutyDrawSumDtoTemp = blNoDutyCommon.
                                          copyNoDutySumDto(prpNoDutyDrawSumDto);
                strSerialNo = rs.getString("DrawMonth") + "2" +
                              rs.getString("DrawWay") + rs.getString("RiskCode") +
                              intSerialNo;
                prpNoDutyDrawSumDtoTemp.setSerialNo(strSerialNo);
                prpNoDutyDrawSumDtoTemp.setCertiType("2");
                prpNoDutyDrawSumDtoTemp.setDrawPremium(rs.getDouble(
                        "DrawReinsPremium"));
                prpNoDutyDrawSumDtoTemp.setBackPremium(rs.getDouble(
                        "BackReinsPremium"));
                collection.add(prpNoDutyDrawSumDtoTemp);

                recordCount++;
                // Flushes after 10000 groups, which is 30000 DTOs, to keep memory bounded. The
                // final insertAll after the loop writes whatever is left and may be called with an
                // empty collection.
                if (recordCount == 10000) {
                    recordCount = 0;
                    dbPrpNoDutyDrawSum.insertAll(collection);
                    collection.clear();
                }
            }
            dbPrpNoDutyDrawSum.insertAll(collection);

        } catch (SQLException e) {
            throw e;
        } finally {
            if (rs != null) {
                rs.close();
            }
            dbpool.close();
            dbManager.close();
        }

    }


    /**
     * 删除提取的未到期保费准备金明细数据(针对整个未到期保费准备金表的删除)
     * @param prpLRConditionDto PrpLRConditionDto
     * @return int
     * @throws SQLException
     * @throws Exception
     */
    public int cancelNoDutyDetail(PrpLRConditionDto prpLRConditionDto) throws
            SQLException, Exception {
        int intResult = 1;
        String strSQL = "";
        String strCondition = " where 1=1 ";
        String paraComCode = prpLRConditionDto.getComCode();
        String paraClassCode = prpLRConditionDto.getClassCode();
        String paraRiskCode = prpLRConditionDto.getRiskCode();
        String paraDrawDate = prpLRConditionDto.getDrawDate();
        // getDrawType, getDrawWay, getDrawDate and the other getters must not return null, because
        // every check below calls equals on the result.
        String paraDrawType = prpLRConditionDto.getDrawType();
        String paraDrawWay = prpLRConditionDto.getDrawWay();
        String paraFlag = prpLRConditionDto.getFlag();
        DbPool dbpool = new DbPool();
        PubTools pubTools = new PubTools();
        try {
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            strSQL = "DELETE FROM PrpNoDutyDrawDetail ";
            if (!paraComCode.equals("") && !paraComCode.equals("00000000")) {
                // Lower company codes are looked up here rather than passed in, so the delete
                // covers the same subtree that a draw covers.
                BLStatCreate blStatCreate = new BLStatCreate();
                String[] arrComCodeTemp = blStatCreate.getLowerComCode(
                        paraComCode);
                strCondition = strCondition + " AND ComCode IN ('" + escapeLiteral(paraComCode) +
                               "'";
                for (int j = 0; j < arrComCodeTemp.length; j++) {
                    strCondition = strCondition + ",'" + escapeLiteral(arrComCodeTemp[j]) + "'";
                }
                strCondition = strCondition + ") ";
            }
            if (!paraClassCode.equals("")) {
                strCondition = strCondition + " AND ClassCode='" +
                               escapeLiteral(paraClassCode) + "'";
            }
            if (!paraRiskCode.equals("")) {
                strCondition = strCondition + " AND RiskCode='" +
                               escapeLiteral(paraRiskCode) + "'";
            }
            if (!paraFlag.equals("")) {
                strCondition = strCondition +
                               " AND substr(Flag,1,1)='" + escapeLiteral(paraFlag) +
                               "'";
            }
            // The detail table is filtered on DrawMonth, computed from the draw date by
            // getPreYearMonth with mode 1 and offset 0, not on DrawDate.
            if (!paraDrawDate.equals("")) {
                strCondition = strCondition + " And DrawMonth='" +
                               escapeLiteral(pubTools.getPreYearMonth(paraDrawDate, "1",
                        0)) + "'";
            }
            if (!paraDrawWay.equals("")) {
                strCondition = strCondition + " And DrawWay='" +
                               escapeLiteral(paraDrawWay) + "'";
            }
            // DrawType 0 deletes every certificate type. Types 1 to 6 each select a pair of
            // CertiType codes, and any other value adds no filter, so it behaves like 0. Types 1
            // and 6 both include 09.
            if (!paraDrawType.equals("0")) {
                if (paraDrawType.equals("1")) {
                    strCondition = strCondition + " AND CertiType in ('00','09')";
                } else if (paraDrawType.equals("2")) {
                    strCondition = strCondition + " AND CertiType in ('01','10')";
                } else if (paraDrawType.equals("3")) {
                    strCondition = strCondition + " AND CertiType in ('02','11')";
                } else if (paraDrawType.equals("4")) {
                    strCondition = strCondition + " AND CertiType in ('03','06')";
                } else if (paraDrawType.equals("5")) {
                    strCondition = strCondition + " AND CertiType in ('04','08')";
                } else if (paraDrawType.equals("6")) {
                    strCondition = strCondition + " AND CertiType in ('05','09')";
                }
            }

            strSQL = strSQL + strCondition;
            System.out.println("delete---" + strSQL);
            dbpool.delete(strSQL);
        } catch (SQLException e) {
            intResult = 0;
            e.printStackTrace();
            throw e;
        } catch (Exception e) {
            intResult = 0;
            e.printStackTrace();
            throw e;
        } finally {
            dbpool.close();

        }
        return intResult;
    }

    /**
     * 将字符串中的单引号转义后用于SQL字符常量
     * @param value String
     * @return String
     */
    private static String escapeLiteral(String value) {
        // Doubling each single quote keeps a value inside its SQL string literal, so O'Brien
        // becomes 'O''Brien'. A null input returns null, and concatenation then writes the text
        // null into the SQL.
        return value == null ? null : value.replace("'", "''");
    }
}
