/*
 * Reads and writes the loss forecast paid table and builds reserve summaries from it. Find,
 * delete, save and update each open their own DBManager connection on the DDCCDATASOURCE data
 * source, hand it to a DBPrpLRForecastPaid and close it in finally. queryNoPaid first calls
 * queryIBNR, which sums flags 05, 06, 41 and 43 to 47 into a map keyed by the given organisation
 * code plus class and risk codes. It then runs a second grouped query for flags 01 to 04, 07, 08,
 * 11 and 12 and copies the matching map entry's reserves onto each row. Both queries build their
 * WHERE clause the same way and quote values through escapeLiteral.
 */
package com.sylarix.reserve.loss.blsvr;

import com.sylarix.prpall.blsvr.tj.BLStatCreate;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.reserve.loss.dbsvr.DBPrpLRForecastPaid;
import com.sylarix.reserve.loss.dto.domain.PrpLRForecastPaidDto;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 *
 * <p>Title: 估损表业务操作类 </p>
 *
 * <p>Description: PRPLRFORECASTPAID表BL操作类</p>
 */
public class BLPrpLRForecastPaid {

    /**
     *logger 值
     */
    private static final Log logger = LogFactory.getLog(BLPrpLRForecastPaid.
            class);

    /**
     *查询满足条件的所有估损
     *@param strCondition 查询条件
     *@return Collection 返回数据集合
     *@exception SQLException
     *@exception Exception
     */
    public Collection findForecastPaidByCondition(String strCondition)
            throws SQLException, Exception {
        Collection collection = new ArrayList();
        DBManager dbManager = new DBManager();

        try {
            dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));

            DBPrpLRForecastPaid dbPrpLRForecastPaid = new
                    DBPrpLRForecastPaid(dbManager);

            // The condition string is passed through unchanged, so its content and quoting are the
            // caller's responsibility.
            collection = dbPrpLRForecastPaid.findByConditions(strCondition);
        } catch (SQLException e) {
            throw e; //数据库错误异常处理
        } catch (Exception e) {
            throw e; //链接数据库异常处理
        } finally {
            dbManager.close();
        }

        return collection;
    }

    /**
     *批量删除PrpLRForecastPaid表
     *@param strCondition 条件的组合表达式
     *@return 1 成功
     *@exception SQLException
     *@exception Exception
     */
    public int deleteForecastPaidByCondition(String strCondition) throws
            SQLException, Exception {
        // Callers see 1 when deleteByConditions completes; any failure is rethrown after the
        // connection is closed.
        int intResult = 1;
        Collection collection = new ArrayList();
        DBManager dbManager = new DBManager();
        if (logger.isDebugEnabled()) {
            logger.debug(
                    "deleteForecastPaidByCondition(String) - deletePaid========" +
                    strCondition);
        }

        try {
            dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
            DBPrpLRForecastPaid dbPrpLRForecastPaid = new
                    DBPrpLRForecastPaid(dbManager);
            dbPrpLRForecastPaid.deleteByConditions(strCondition);
        } catch (SQLException e) {
            intResult = 0;
            throw e; //数据库错误异常处理
        } catch (Exception e) {
            throw e; //链接数据库异常处理
        } finally {
            dbManager.close();
        }

        return intResult;
    }

    /**
     *保存估损
     *@param collection 数据集合
     *@exception Exception
     */
    public void saveForecastPaid(Collection collection) throws Exception {
        DBManager dbManager = new DBManager();

        try {
            dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));

            /*
             * 多条数据插入时,事务的如何处理?
             */
            DBPrpLRForecastPaid dbPrpLRForecastPaid = new
                    DBPrpLRForecastPaid(dbManager);
            // Every row is inserted by one insertAll call on this connection.
            dbPrpLRForecastPaid.insertAll(collection);
            dbManager.close();
        } catch (Exception e) {
            throw e;
        } finally {
            dbManager.close();
        }
    }

    /**
     * 更新估损表
     * @param collection Collection
     * @throws Exception
     */
    public void updateForecastPaid(Collection collection) throws Exception {
        // Copies the collection for indexed access; a null collection throws NullPointerException
        // before a connection is opened.
        ArrayList arrTemp = new ArrayList(collection);
        int resultSize = arrTemp.size();
        DBManager dbManager = new DBManager();

        try {
            dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));

            DBPrpLRForecastPaid dbPrpLRForecastPaid = new
                    DBPrpLRForecastPaid(dbManager);

            // Updates run one by one in collection order, and the first exception stops the loop.
            // Elements must be PrpLRForecastPaidDto or the cast fails.
            for (int i = 0; i < resultSize; i++) {
                dbPrpLRForecastPaid.update((PrpLRForecastPaidDto) arrTemp.get(
                        i));
            }
        } catch (Exception e) {
            throw e;
        } finally {
            dbManager.close();
        }
    }

    /**
     *查询非寿险准备金业务综合表
     *@param strComCode 机构代码
     *@param strClassCode 险种大类
     *@param strRiskCode 险种小类
     *@param strDrawDate 日期
     *@param strStatisWay 统计方式
     *@return Collection
     *@exception SQLException
     *@exception Exception
     */
    public Collection queryNoPaid(String strComCode, String strClassCode,
                                  String strRiskCode, String strDrawDate,
                                  String strStatisWay) throws
            SQLException, Exception {

        Collection collection = new ArrayList();
        String strComCodeTemp = "";
        String strSQL = "";
        String strPK = "";
        String strGroupBy = "";
        String strCondition = " 1=1 ";
        PrpLRForecastPaidDto prpLRForecastPaidDto = null;
        PubTools pubTools = new PubTools();
        DbPool dbpool = new DbPool();
        ArrayList arrResult = new ArrayList();
        HashMap hashResult = new HashMap();
        // The PaymentMonth filter value comes from getPreYearMonth with an offset of 0. When that
        // returns an empty string, the month condition is left out.
        String strReportMonth = pubTools.getPreYearMonth(strDrawDate,
                strStatisWay, 0);

        // strComCodeTemp is only read inside the organisation filter, which is entered only for a
        // non-empty code, so there it always equals strComCode. strPK and the other checks use the
        // raw argument.
        if (strComCode.equals("")) {
            strComCodeTemp = "2000000000";
        } else {
            strComCodeTemp = strComCode;
        }

        try {

            // The reserves for flags 05, 06, 41 and 43 to 47 are fetched first with the same five
            // arguments. queryIBNR opens and closes its own connection, and its map keys use the
            // same format as strPK below.
            hashResult = queryIBNR(strComCode, strClassCode, strRiskCode,
                    strDrawDate, strStatisWay);

            // The organisation filter is skipped for an empty code and for 2000000000. Otherwise
            // the code and every code from getLowerComCode form an IN list: code A with lower
            // codes B and C gives AND ComCode IN ('A','B','C').
            if (!strComCode.equals("") && !strComCode.equals("2000000000")) {
                BLStatCreate blStatCreate = new BLStatCreate();
                String[] arrComCode = blStatCreate.getLowerComCode(
                        strComCodeTemp);
                strCondition += " AND ComCode IN ('" + escapeLiteral(strComCodeTemp) + "'";
                for (int j = 0; j < arrComCode.length; j++) {
                    strCondition += "," + "'" + escapeLiteral(arrComCode[j]) + "'";
                }
                strCondition += ") ";
            }

            if (!strClassCode.equals("")) {
                strCondition += " And ClassCode='" + escapeLiteral(strClassCode) +
                        "'";
            }

            if (!strRiskCode.equals("")) {
                strCondition += " And RiskCode='" + escapeLiteral(strRiskCode) + "'";
            }

            if (!strReportMonth.equals("")) {
                strCondition += " And PaymentMonth='" + escapeLiteral(strReportMonth) + "'";
            }

            // The select list and GROUP BY follow the filters. Only ClassCode set groups by class,
            // only RiskCode set groups by risk, and both set or both empty group by class and
            // risk. AccidentMonth is appended to both.
            if (!strClassCode.equals("") && strRiskCode.equals("")) {
                strSQL += "select ClassCode as ClassCode,";
                strGroupBy += "ClassCode,";
            } else if (strClassCode.equals("") && !strRiskCode.equals("")) {
                strSQL += "select RiskCode as RiskCode,";
                strGroupBy += "RiskCode,";
            } else if (!strClassCode.equals("") && !strRiskCode.equals("")) {
                strSQL += "select ClassCode as ClassCode,RiskCode as RiskCode,";
                strGroupBy += "ClassCode,RiskCode,";
            } else {
                strSQL +=
                        "select ClassCode as ClassCode,RiskCode as RiskCode,";
                strGroupBy += "ClassCode,RiskCode,";
            }

            // Each Reserve column sums SumPaidCNY through decode for its flags: Reserve01 adds
            // rows with PayFlag 01 or 02, and Reserve07 adds rows with 07 or 08. The PayFlag IN
            // list keeps only eight flags, and of these columns only Reserve01, 07, 03 and 11 are
            // read back below.
            strSQL +=
                    " AccidentMonth as AccidentMonth,Sum(decode(PayFlag,01,SumPaidCNY,0)+decode(PayFlag,02,SumPaidCNY,0)) " +
                    "as Reserve01,Sum(decode(PayFlag,41,SumPaidCNY,0)) as Reserve41,Sum(decode(PayFlag,07,SumPaidCNY,0)+" +
                    "decode(PayFlag,08,SumPaidCNY,0)) as Reserve07,Sum(decode(PayFlag,43,SumPaidCNY,0)) as Reserve43," +
                    "Sum(decode(PayFlag,03,SumPaidCNY,0)+decode(PayFlag,04,SumPaidCNY,0)) as Reserve03,Sum(decode" +
                    "(PayFlag,44,SumPaidCNY,0)) as Reserve44,Sum(decode(PayFlag,11,SumPaidCNY,0)+decode(PayFlag,12," +
                    "SumPaidCNY,0)) as Reserve11,Sum(decode(PayFlag,45,SumPaidCNY,0)) as Reserve45,Sum(decode(PayFlag," +
                    "05,SumPaidCNY,0)) as Reserve05,Sum(decode(PayFlag,06,SumPaidCNY,0)) as Reserve06,Sum(decode" +
                    "(PayFlag,46,SumPaidCNY,0)) as Reserve46,Sum(decode(PayFlag,47,SumPaidCNY,0)) as Reserve47 from PrpLRForecastPaid" +
                    " where " +
                    strCondition +
                    " AND PayFlag in ('01','02','07','08','03','04','11','12')" +
                    " Group by " + strGroupBy + " AccidentMonth";

            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            if (logger.isDebugEnabled()) {
                logger.debug("queryNoPaid(String, String, String, String, String) - " +
                             "queryreserve1111====" + strSQL);
            }

            ResultSet rs = dbpool.query(strSQL);
            while (rs.next()) {
                // The key starts from the raw organisation code and gains the class and/or risk
                // code read from the row, exactly as queryIBNR builds it. Organisation 31 with
                // class 05 and no risk code gives 31,05.
                strPK = strComCode;
                prpLRForecastPaidDto = new PrpLRForecastPaidDto();
                if (!strClassCode.equals("")) {
                    prpLRForecastPaidDto.setClassCode(rs.getString("ClassCode"));
                    strPK += "," + rs.getString("ClassCode");
                }

                if (!strRiskCode.equals("")) {

                    prpLRForecastPaidDto.setRiskCode(rs.getString("RiskCode"));
                    strPK += "," + rs.getString("RiskCode");
                }

                // When organisation, class and risk are all empty, both codes come from the row
                // and the key starts with a comma, as in ,05,0501. When only an organisation code
                // is given, no branch adds to the key, so every row's key is that code alone.
                if (strComCode.equals("") && strClassCode.equals("") &&
                    strRiskCode.equals("")) {
                    prpLRForecastPaidDto.setClassCode(rs.getString("ClassCode"));
                    prpLRForecastPaidDto.setRiskCode(rs.getString("RiskCode"));
                    strPK += "," + rs.getString("ClassCode") + "," +
                            rs.getString("RiskCode");
                }

                prpLRForecastPaidDto.setAccidentMonth(rs.getString("AccidentMonth"));
                // PaymentMonth is set from the computed report month rather than a column, so it
                // is empty whenever no month filter was applied.
                prpLRForecastPaidDto.setPaymentMonth(strReportMonth);
                prpLRForecastPaidDto.setSumPaid(rs.getDouble("SumPaid"));
                prpLRForecastPaidDto.setReserve01(rs.getDouble("Reserve01"));
                prpLRForecastPaidDto.setReserve07(rs.getDouble("Reserve07"));
                prpLRForecastPaidDto.setReserve03(rs.getDouble("Reserve03"));
                prpLRForecastPaidDto.setReserve11(rs.getDouble("Reserve11"));
                // 其余准备金取自queryIBNR的汇总结果
                if (hashResult.containsKey(strPK)) {
                    prpLRForecastPaidDto.setReserve05(((PrpLRForecastPaidDto)
                            hashResult.get(strPK)).getReserve05());
                    prpLRForecastPaidDto.setReserve06(((PrpLRForecastPaidDto)
                            hashResult.get(strPK)).getReserve06());
                    prpLRForecastPaidDto.setReserve41(((PrpLRForecastPaidDto)
                            hashResult.get(strPK)).getReserve41());
                    prpLRForecastPaidDto.setReserve43(((PrpLRForecastPaidDto)
                            hashResult.get(strPK)).getReserve43());
                    prpLRForecastPaidDto.setReserve44(((PrpLRForecastPaidDto)
                            hashResult.get(strPK)).getReserve44());
                    prpLRForecastPaidDto.setReserve45(((PrpLRForecastPaidDto)
                            hashResult.get(strPK)).getReserve45());
                    prpLRForecastPaidDto.setReserve46(((PrpLRForecastPaidDto)
                            hashResult.get(strPK)).getReserve46());
                    prpLRForecastPaidDto.setReserve47(((PrpLRForecastPaidDto)
                            hashResult.get(strPK)).getReserve47());
                } else {
                    collection.add((PrpLRForecastPaidDto) hashResult.get(strPK));
                }
                collection.add(prpLRForecastPaidDto);
            }
            rs.close();

            // When the main query yields no rows, the map values from queryIBNR are returned on
            // their own, so rows for flags 05, 06, 41 and 43 to 47 still appear.
            if (collection.size() == 0) {
                collection.addAll(hashResult.values());
            }
        } catch (SQLException e) {
            throw e; //数据库错误异常处理
        } catch (Exception e) {
            // Only non-SQL exceptions are logged here; SQL exceptions from this query are rethrown
            // as they are.
            logger.error("queryNoPaid(String, String, String, String, String)", e);
            throw e; //链接数据库异常处理
        } finally {
            // The pooled connection is closed on every path, including when queryIBNR throws
            // before open is reached.
            dbpool.close();
        }
        return collection;
    }

    /**
     * 按条件汇总估损表中的Reserve05/06/41/43/44/45/46/47，以机构、险种组合为键返回
     * @param strComCode String
     * @param strClassCode String
     * @param strRiskCode String
     * @param strDrawDate String
     * @param strStatisWay String
     * @throws SQLException
     * @throws Exception
     * @return HashMap
     */
    public HashMap queryIBNR(String strComCode, String strClassCode,
                             String strRiskCode, String strDrawDate,
                             String strStatisWay) throws SQLException, Exception {

        Collection collection = new ArrayList();
        String strComCodeTemp = "";
        String strSQL = "";
        String strPK = "";
        String strGroupBy = "";
        String strCondition = " 1=1 ";
        PrpLRForecastPaidDto prpLRForecastPaidDto = null;
        PubTools pubTools = new PubTools();
        DbPool dbpool = new DbPool();
        HashMap hashResult = new HashMap();
        String strReportMonth = pubTools.getPreYearMonth(strDrawDate,
                strStatisWay, 0);

        if (strComCode.equals("")) {
            strComCodeTemp = "2000000000";
        } else {
            strComCodeTemp = strComCode;
        }

        try {
            // Filters are built exactly as in queryNoPaid, so both methods select the same
            // organisations, codes and payment month, and their keys line up.
            if (!strComCode.equals("") && !strComCode.equals("2000000000")) {
                BLStatCreate blStatCreate = new BLStatCreate();
                String[] arrComCode = blStatCreate.getLowerComCode(
                        strComCodeTemp);
                strCondition += " AND ComCode IN ('" + escapeLiteral(strComCodeTemp) + "'";
                for (int j = 0; j < arrComCode.length; j++) {
                    strCondition += "," + "'" + escapeLiteral(arrComCode[j]) + "'";
                }
                strCondition += ") ";
            }

            if (!strClassCode.equals("")) {
                strCondition += " And ClassCode='" + escapeLiteral(strClassCode) +
                        "'";
            }

            if (!strRiskCode.equals("")) {
                strCondition += " And RiskCode='" + escapeLiteral(strRiskCode) + "'";
            }

            if (!strReportMonth.equals("")) {
                strCondition += " And PaymentMonth='" + escapeLiteral(strReportMonth) + "'";
            }

            // Grouping follows the same four cases as queryNoPaid; both codes empty groups by
            // class and risk, like both codes set.
            if (!strClassCode.equals("") && strRiskCode.equals("")) {
                strSQL += "select ClassCode as ClassCode,";
                strGroupBy += "ClassCode,";
            } else if (strClassCode.equals("") && !strRiskCode.equals("")) {
                strSQL += "select RiskCode as RiskCode,";
                strGroupBy += "RiskCode,";
            } else if (!strClassCode.equals("") && !strRiskCode.equals("")) {
                strSQL += "select ClassCode as ClassCode,RiskCode as RiskCode,";
                strGroupBy += "ClassCode,RiskCode,";
            } else {
                strSQL +=
                        "select ClassCode as ClassCode,RiskCode as RiskCode,";
                strGroupBy += "ClassCode,RiskCode,";
            }

            // Each column sums SumPaidCNY for one flag through decode, and the IN list restricts
            // the rows to those eight flags.
            strSQL +=
                    " AccidentMonth as AccidentMonth,Sum(decode(PayFlag,41,SumPaidCNY,0)) " +
                    "as Reserve41,Sum(decode(PayFlag,43,SumPaidCNY,0)) as Reserve43,Sum(decode(PayFlag,44,SumPaidCNY,0)) as Reserve44,Sum(decode" +
                    "(PayFlag,45,SumPaidCNY,0)) as Reserve45,Sum(decode(PayFlag,05,SumPaidCNY,0)) as Reserve05,Sum(decode(PayFlag,06,SumPaidCNY,0)) " +
                    "as Reserve06,Sum(decode(PayFlag,46,SumPaidCNY,0)) as Reserve46,Sum(decode(PayFlag,47,SumPaidCNY,0)) as Reserve47 from PrpLRForecastPaid" +
                    " where " +
                    strCondition +
                    " AND PayFlag in ('41','43','44','45','05','06','46','47')" +
                    " Group by " + strGroupBy + " AccidentMonth";

            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

            ResultSet rs = dbpool.query(strSQL);
            while (rs.next()) {
                // The key is built exactly as in queryNoPaid: the raw organisation code, then the
                // class and/or risk code from the row, or both with a leading comma when all three
                // inputs are empty.
                strPK = strComCode;
                prpLRForecastPaidDto = new PrpLRForecastPaidDto();
                if (!strClassCode.equals("")) {
                    prpLRForecastPaidDto.setClassCode(rs.getString("ClassCode"));
                    strPK += "," + rs.getString("ClassCode");
                }

                if (!strRiskCode.equals("")) {

                    prpLRForecastPaidDto.setRiskCode(rs.getString("RiskCode"));
                    strPK += "," + rs.getString("RiskCode");
                }

                if (strComCode.equals("") && strClassCode.equals("") &&
                    strRiskCode.equals("")) {
                    prpLRForecastPaidDto.setClassCode(rs.getString("ClassCode"));
                    prpLRForecastPaidDto.setRiskCode(rs.getString("RiskCode"));
                    strPK += "," + rs.getString("ClassCode") + "," +
                            rs.getString("RiskCode");
                }

                prpLRForecastPaidDto.setAccidentMonth(rs.getString(
                        "AccidentMonth"));
                prpLRForecastPaidDto.setPaymentMonth(strReportMonth);
                prpLRForecastPaidDto.setReserve05(rs.getDouble("Reserve05"));
                prpLRForecastPaidDto.setReserve06(rs.getDouble("Reserve06"));
                prpLRForecastPaidDto.setReserve41(rs.getDouble("Reserve41"));
                prpLRForecastPaidDto.setReserve43(rs.getDouble("Reserve43"));
                prpLRForecastPaidDto.setReserve44(rs.getDouble("Reserve44"));
                prpLRForecastPaidDto.setReserve45(rs.getDouble("Reserve45"));
                prpLRForecastPaidDto.setReserve46(rs.getDouble("Reserve46"));
                prpLRForecastPaidDto.setReserve47(rs.getDouble("Reserve47"));
                // A row whose key is already present replaces the earlier entry. For several
                // accident months of one combination, the map keeps the last row the cursor
                // returns.
                hashResult.put(strPK, prpLRForecastPaidDto);
            }
            rs.close();
        } catch (SQLException e) {
            // Both exception paths log with the method signature before rethrowing, then the
            // finally block closes the pool.
            logger.error("queryIBNR(String, String, String, String, String)", e);
            throw e; //数据库错误异常处理
        } catch (Exception e) {
            logger.error("queryIBNR(String, String, String, String, String)", e);
            throw e; //链接数据库异常处理
        } finally {
            dbpool.close();
        }
        if (logger.isDebugEnabled()) {
            logger.debug("queryIBNR(String, String, String, String, String) - " +
                         "collection.size()======" + collection.size());
        }
        return hashResult;
    }

    /**
     * 将值中的单引号转义，用于SQL字符串常量
     * @param value String
     * @return String
     */
    private static String escapeLiteral(String value) {
        // Null is returned as it is, and the caller's string concatenation turns it into the text
        // null.
        if (value == null) {
            return value;
        }
        // Doubling each single quote keeps the value inside its SQL literal: A'B becomes A''B.
        return value.replace("'", "''");
    }
}
