/*
 * Holds tax-rate rows in an in-memory Vector that query fills from table PrpDTaxRate and that save
 * inserts back into the database. Each query first counts the matching rows against a limit, then
 * replaces the whole collection with the result. getTaxRate builds conditions from a ten-character
 * company code that is shortened step by step, and queries until some level returns rows. If no
 * level does, it falls back to fixed default company codes for two platform company codes.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpDTaxRate;
import com.sylarix.utiall.schema.PrpDTaxRateSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLPrpDTaxRate {
    private static final Log logger = LogFactory.getLog(BLPrpDTaxRate.class);

    /**
     * Replaced wholesale by each query, so earlier contents are discarded rather than merged.
     */
    private Vector schemas = new Vector();

    public void initArr() throws Exception {
        schemas = new Vector();
    }

    /**
     * Appends to the end, so indexes of existing rows do not change.
     */
    public void setArr(PrpDTaxRateSchema iPrpDTaxRateSchema) throws Exception {
        try {
            this.schemas.add(iPrpDTaxRateSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * An out-of-range index propagates the Vector's exception.
     */
    public PrpDTaxRateSchema getArr(int index) throws Exception {
        PrpDTaxRateSchema prpDTaxRateSchema = null;
        try {
            prpDTaxRateSchema = (PrpDTaxRateSchema) schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return prpDTaxRateSchema;
    }

    public void remove(int index) throws Exception {
        try {
            this.schemas.remove(index);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 获取数据记录数
     *
     * @return
     * @throws Exception
     */
    public int getSize() throws Exception {
        return this.schemas.size();
    }

    public BLPrpDTaxRate() {
    }

    /**
     * 根据查询条件获取数据对象
     *
     * @param iWherePart String 查询条件
     * @throws UserException 超出最大查询值
     * @throws Exception     数据库操作错误
     */
    public void query(String iWherePart)
            throws UserException, Exception {
        // The limit comes from the QUERY_LIMIT_COUNT property, trimmed and parsed as an int.
        query(iWherePart, Integer.parseInt(SysConst.getProperty(
                "QUERY_LIMIT_COUNT").
                trim()));

    }

    /**
     * 根据查询条件获取数据对象
     *
     * @param iWherePart  String 查询条件
     * @param iLimitCount int 最大查询数据量
     * @throws UserException 超出最大查询值
     * @throws Exception     数据库操作错误
     */
    public void query(String iWherePart, int iLimitCount)
            throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpDTaxRate dbPrpDTaxRate = new DBPrpDTaxRate();
        //验证查询返回的结果集是否超出了最大值

        if (iLimitCount > 0 && dbPrpDTaxRate.getCount(iWherePart) > iLimitCount) {
            // Thrown before the collection is reset, so a rejected query leaves the previous rows
            // in place.
            throw new UserException( -98, -1003, "BLPrpDTaxRate.query");
        }
        //初始化集合
        initArr();
        //获取数据集合
        strSqlStatement = " SELECT * FROM PrpDTaxRate WHERE " + iWherePart;
        // The where part is appended as-is, so callers must quote any values inside it.
        this.schemas = dbPrpDTaxRate.findByConditions(strSqlStatement);
    }

    /**
     * 根据查询条件获取数据对象
     *
     * @param dbpool      DbPool 数据库连接池
     * @param iWherePart  String 查询条件
     * @throws UserException 超出最大查询值
     * @throws Exception     数据库操作错误
     */
    public void query(DbPool dbpool, String iWherePart)
            throws UserException, Exception {
        query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty(
                "QUERY_LIMIT_COUNT").
                trim()));
    }

    /**
     * 根据查询条件获取数据对象
     *
     * @param dbpool      DbPool 数据库连接池
     * @param iWherePart  String 查询条件
     * @param iLimitCount int 最大查询数据量
     * @throws UserException 超出最大查询值
     * @throws Exception     数据库操作错误
     */
    public void query(DbPool dbpool, String iWherePart, int iLimitCount)
            throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpDTaxRate dbPrpDTaxRate = new DBPrpDTaxRate();
        //验证查询返回的结果集是否超出了最大值
        if (iLimitCount > 0 && dbPrpDTaxRate.getCount(iWherePart) > iLimitCount) {
            // A limit of zero or less skips the count check entirely.
            throw new UserException( -98, -1003, "BLPrpDTaxRate.query");
        }
        //初始化内部集合
        initArr();
        //获得schema集合
        strSqlStatement = " SELECT * FROM PrpDTaxRate WHERE " + iWherePart;
        // Runs on the caller's pool, so it takes part in any transaction the caller has open.
        this.schemas = dbPrpDTaxRate.findByConditions(dbpool, strSqlStatement);
    }

    /**
     * 将内部集合内容放入数据库。
     *
     * @param dbpool DbPool
     * @throws Exception
     */
    public void save(DbPool dbpool) throws Exception {
        DBPrpDTaxRate dbPrpDTaxRate = new DBPrpDTaxRate();
        int i = 0;
        // Each row is inserted in turn through one reused DB object; this method does not commit.
        for (i = 0; i < this.schemas.size(); i++) {
            dbPrpDTaxRate.setSchema( (PrpDTaxRateSchema) schemas.get(i));
            dbPrpDTaxRate.insert(dbpool);
        }
    }

    /**
     * 将内部集合内容放入数据库。
     *
     * @throws Exception
     */
    public void save() throws Exception {
        // Inserts all rows in one transaction. On any exception the transaction is rolled back and
        // the exception is rethrown to the caller.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    public static void main(String[] args) {
    }

    /**
     * 根据机构代码、税种代码、期间，查询税率
     *
     * @param dbpool
     * @param comCode
     * @param taxPeriod
     * @param taxItemCode
     * @param taxItemDetailCode
     * @param validDate
     * @param flag
     * @throws UserException
     * @throws Exception
     */
    public void getTaxRate(DbPool dbpool, String comCode, int taxPeriod,
                          String taxItemCode, String taxItemDetailCode,
                          String validDate,String flag)
            throws UserException, Exception {
        String strWherePart = "";
        String strWherePart2 = "";
        // Prefix lengths tried are 10, 7, 5, 3 and 1: it drops by 3 while the length is above 7
        // and by 2 after that, and falls below zero after the length-1 query fails.
        int ilevel = 10;
        StringBuffer sbCalComCode = null;
        BLPrpDcompany descompany=new BLPrpDcompany();
        // Decides the default codes used when no prefix level finds a rate.
        String carShipComCode = descompany.getDaaPlatformComCode(comCode);
        // Values go into quoted literals below, so their quotes are doubled first.
        taxItemCode = escapeSqlLiteral(taxItemCode);
        taxItemDetailCode = escapeSqlLiteral(taxItemDetailCode);
        validDate = escapeSqlLiteral(validDate);
        if (!(taxItemDetailCode == null || "".equals(taxItemDetailCode))) {
            // Starts by closing the TaxItemCode quote and leaves its own quote open for the
            // closing quote appended below, which gives TaxItemCode='X' AND TaxDetailItemCode='Y'.
            strWherePart2 = "' AND TaxDetailItemCode='" +taxItemDetailCode;
        }
        // 按机构代码逐级截短向上查找税率
        for (int i = ilevel; i > 0; i--) {
            if (ilevel < 0) {
                break;
            }
            sbCalComCode = new StringBuffer("0000000000");
            // comCode must have at least ten characters or substring throws. For example, at
            // length 7, "3401020304" becomes "3401020000".
            sbCalComCode.replace(0, ilevel, comCode.substring(0, ilevel));
            String strCalComCode = escapeSqlLiteral(new String(sbCalComCode));
            // Matches only valid rows whose ValidDate is on or before the given date.
            strWherePart = " ComCode = '" + strCalComCode + "' AND TaxPeriod=" +
                    taxPeriod +
                    "  AND TaxItemCode='" + taxItemCode + strWherePart2
                    +
                    "' AND ValidDate <= date'" +
                    validDate + "' AND ValidStatus = '1'";
            if (logger.isDebugEnabled()) {
                logger.debug("getTaxRate(DbPool, String, int, String, String, String) - ********* strWherePart   ************" + strWherePart);
            }

            // Each query replaces the collection, so after the loop it holds the first non-empty
            // level's rows, or nothing.
            query(dbpool, strWherePart);
            if (this.getSize() != 0) {
                break;
            } else {
                if (ilevel > 7) {
                    ilevel = ilevel - 3;
                } else {
                    ilevel = ilevel - 2;
                }
            }
        }
        // Reached only after all five prefix lengths returned no rows.
        if (ilevel < 0) {
            if (carShipComCode.equals("340000")) {
                // Item code "M" or flag "old" selects the first default code; all other requests
                // use the second.
                if("M".equals(taxItemCode.trim()) || "old".equals(flag)){
                    strWherePart = " ComCode = 'LOCALDEF'  AND TaxPeriod=" +
                            taxPeriod +
                            "  AND TaxItemCode='" + taxItemCode +strWherePart2
                            + "' AND ValidDate <= date'" +
                            validDate + "' AND ValidStatus = '1'";
                }else{
                    strWherePart = " ComCode = 'LOCALDEN'  AND TaxPeriod=" +
                            taxPeriod +
                            "  AND TaxItemCode='" + taxItemCode +strWherePart2
                            + "' AND ValidDate <= date'" +
                            validDate + "' AND ValidStatus = '1'";
                }

            } else if (carShipComCode.equals("410000")) {
                if("M".equals(taxItemCode.trim()) || "old".equals(flag)){
                    strWherePart = " ComCode = '410000D'  AND TaxPeriod=" +
                            taxPeriod +
                            "  AND TaxItemCode='" + taxItemCode + strWherePart2
                            + "' AND ValidDate <= date'" +
                            validDate + "' AND ValidStatus = '1'";
                }else{
                    strWherePart = " ComCode = '410000'  AND TaxPeriod=" +
                            taxPeriod +
                            "  AND TaxItemCode='" + taxItemCode + strWherePart2
                            + "' AND ValidDate <= date'" +
                            validDate + "' AND ValidStatus = '1'";
                }

            }

            // For other platform codes strWherePart still holds the length-1 condition, so that
            // same query runs again.
            query(dbpool, strWherePart);
            // An empty result is only logged, so callers must check getSize themselves.
            if (this.getSize() == 0) {
                logger.error("getTaxRate(DbPool, String, int, String, String, String) - 没有找到车船税税额信息,请系统管理员维护", null);
            }
        }
    }

    /**
     * Same quote-doubling helper as in the endorsement checks; null is returned unchanged.
     */
    private static String escapeSqlLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }
}
