/*
 * Reads and writes rows of the PrpCPguaranty table, one row per guaranty item keyed by policy
 * number plus serial number, using the field values this object inherits from PrpCPguarantySchema.
 * Most operations come in two forms. One takes a caller-supplied DbPool and only prepares, binds
 * and runs its statement, so several calls can share one connection and transaction. The other
 * opens its own pool on the data source named by the DDCCDATASOURCE property and delegates to the
 * first. The write wrappers add a transaction that commits on success and rolls back and rethrows
 * on failure; reads copy every column back into string fields.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPguarantySchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Used as a data-access record: fill the schema fields and then call insert or update, or call
 * getInfo with a key to load the fields from the table.
 */
public class DBPrpCPguaranty extends PrpCPguarantySchema {
    /**
     * Binds all 26 columns as strings in the same order as the column list, so the n-th
     * placeholder gets the n-th getter; a column added to the SQL must be bound at the same
     * position here. It neither begins nor commits a transaction, leaving that to whoever owns
     * dbpool.
     */
    public void insert(DbPool dbpool) throws Exception {
        int intIndex = 0;

        String strSQL = " Insert Into PrpCPguaranty( "
                        + "PolicyNo, "                          //保单号
                        + "SerialNo, "                          //序号
                        + "RiskCode, "                          //险种代码
                        + "GuaranteeType, "                     //担保标志
                        + "InpawnType, "                        //质押/抵押类型
                        + "MortgageNo, "                        //抵质押合同号
                        + "ObligeeType, "                       //担保权利人类型
                        + "WarrantorName, "                     //担保人名称
                        + "GuarantyObligee, "                   //担保权利人
                        + "GuarantyName, "                      //质押物/抵押物名称
                        + "Model, "                             //型号
                        + "Unit, "                              //单位
                        + "Quantity, "                          //数量
                        + "Possessor, "                         //占有方
                        + "GuarantyAddress, "                   //抵质押地点
                        + "GuarantyKeeper, "                    //保管地点
                        + "PropCertifNo, "                      //产权证号
                        + "GuarantyAssessment, "                //抵质押物评估值
                        + "OtherRating, "                       //其他外部评估或登记的价值
                        + "InpawnQuality, "                     //质押物状态
                        + "OriginalValue, "                     //原价
                        + "NetValue, "                          //净值
                        + "Valuator, "                          //评估机构
                        + "RightValidPeriod, "                  //权利有效期间
                        + "EncashDate, "                        //可兑现日期
                        + "Flag) "                              //标志
                        + "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        dbpool.prepareStatement(strSQL);
        // JDBC parameter positions are one-based, so binding starts at 1 and ends at 26.
        intIndex = 1;
        dbpool.setString(intIndex++, this.getPolicyNo());
        dbpool.setString(intIndex++, this.getSerialNo());
        dbpool.setString(intIndex++, this.getRiskCode());
        dbpool.setString(intIndex++, this.getGuaranteeType());
        dbpool.setString(intIndex++, this.getInpawnType());
        dbpool.setString(intIndex++, this.getMortgageNo());
        dbpool.setString(intIndex++, this.getObligeeType());
        dbpool.setString(intIndex++, this.getWarrantorName());
        dbpool.setString(intIndex++, this.getGuarantyObligee());
        dbpool.setString(intIndex++, this.getGuarantyName());
        dbpool.setString(intIndex++, this.getModel());
        dbpool.setString(intIndex++, this.getUnit());
        dbpool.setString(intIndex++, this.getQuantity());
        dbpool.setString(intIndex++, this.getPossessor());
        dbpool.setString(intIndex++, this.getGuarantyAddress());
        dbpool.setString(intIndex++, this.getGuarantyKeeper());
        dbpool.setString(intIndex++, this.getPropCertifNo());
        dbpool.setString(intIndex++, this.getGuarantyAssessment());
        dbpool.setString(intIndex++, this.getOtherRating());
        dbpool.setString(intIndex++, this.getInpawnQuality());
        dbpool.setString(intIndex++, this.getOriginalValue());
        dbpool.setString(intIndex++, this.getNetValue());
        dbpool.setString(intIndex++, this.getValuator());
        dbpool.setString(intIndex++, this.getRightValidPeriod());
        dbpool.setString(intIndex++, this.getEncashDate());
        dbpool.setString(intIndex++, this.getFlag());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Runs insert(DbPool) inside its own transaction: begin, insert, commit. If any of these
     * throws, the catch rolls back and rethrows the same exception, so a failed insert leaves no
     * partial row, and the finally block closes the pool on every path.
     */
    public void insert() throws Exception {
        DbPool db = new DbPool();
        // The pool is opened before the try, so a failure to open propagates straight to the
        // caller with no rollback attempted.
        db.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            db.beginTransaction();
            insert(db);
            db.commitTransaction();
            db.close();
        } catch (Exception e) {
            db.rollbackTransaction();
            db.close();
            throw e;
        }
        finally {
            db.close();
        }
    }

    /**
     * Deletes the rows whose PolicyNo and SerialNo both match. The affected-row count is not
     * checked, so a key that matches nothing returns normally.
     */
    public void delete(DbPool dbpool, String policyNo, String serialNo) throws Exception {
        int intIndex = 0;

        String strSQL = " Delete From PrpCPguaranty Where PolicyNo = ? And SerialNo = ?";

        dbpool.prepareStatement(strSQL);
        intIndex = 1;
        dbpool.setString(intIndex++, policyNo);
        dbpool.setString(intIndex++, serialNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Same transaction pattern as insert(): a failed delete is rolled back and the exception
     * rethrown after the pool is closed.
     */
    public void delete(String policyNo, String serialNo) throws Exception {
        DbPool db = new DbPool();
        db.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            db.beginTransaction();
            delete(db, policyNo, serialNo);
            db.commitTransaction();
            db.close();
        } catch (Exception e) {
            db.rollbackTransaction();
            db.close();
            throw e;
        }
        finally {
            db.close();
        }
    }


    /**
     * Overwrites every column of the row whose PolicyNo and SerialNo equal this object's current
     * values. The SET list also writes those two key columns, with the same values the WHERE
     * clause matches, so the key cannot be changed through this method. Example: with policy P and
     * serial 2, row P/2 has its other 24 columns replaced by this object's fields.
     */
    public void update(DbPool dbpool) throws Exception {
        int intIndex = 0;

        String strSQL = " Update PrpCPguaranty "
                        + "Set "
                        + "PolicyNo = ?,"                        //保单号
                        + "SerialNo = ?,"                        //序号
                        + "RiskCode = ?,"                        //险种代码
                        + "GuaranteeType = ?,"                   //担保标志
                        + "InpawnType = ?,"                      //质押/抵押类型
                        + "MortgageNo = ?,"                      //抵质押合同号
                        + "ObligeeType = ?,"                     //担保权利人类型
                        + "WarrantorName = ?,"                   //担保人名称
                        + "GuarantyObligee = ?,"                 //担保权利人
                        + "GuarantyName = ?,"                    //质押物/抵押物名称
                        + "Model = ?,"                           //型号
                        + "Unit = ?,"                            //单位
                        + "Quantity = ?,"                        //数量
                        + "Possessor = ?,"                       //占有方
                        + "GuarantyAddress = ?,"                 //抵质押地点
                        + "GuarantyKeeper = ?,"                  //保管地点
                        + "PropCertifNo = ?,"                    //产权证号
                        + "GuarantyAssessment = ?,"              //抵质押物评估值
                        + "OtherRating = ?,"                     //其他外部评估或登记的价值
                        + "InpawnQuality = ?,"                   //质押物状态
                        + "OriginalValue = ?,"                   //原价
                        + "NetValue = ?,"                        //净值
                        + "Valuator = ?,"                        //评估机构
                        + "RightValidPeriod = ?,"                //权利有效期间
                        + "EncashDate = ?,"                      //可兑现日期
                        + "Flag = ? "                            //标志
                        + "Where "
                        + "PolicyNo = ? And SerialNo = ?";

        dbpool.prepareStatement(strSQL);
        intIndex = 1;
        // The first 26 bindings follow the SET list in order, with the key values at positions 1
        // and 2.
        dbpool.setString(intIndex++, this.getPolicyNo());
        dbpool.setString(intIndex++, this.getSerialNo());
        dbpool.setString(intIndex++, this.getRiskCode());
        dbpool.setString(intIndex++, this.getGuaranteeType());
        dbpool.setString(intIndex++, this.getInpawnType());
        dbpool.setString(intIndex++, this.getMortgageNo());
        dbpool.setString(intIndex++, this.getObligeeType());
        dbpool.setString(intIndex++, this.getWarrantorName());
        dbpool.setString(intIndex++, this.getGuarantyObligee());
        dbpool.setString(intIndex++, this.getGuarantyName());
        dbpool.setString(intIndex++, this.getModel());
        dbpool.setString(intIndex++, this.getUnit());
        dbpool.setString(intIndex++, this.getQuantity());
        dbpool.setString(intIndex++, this.getPossessor());
        dbpool.setString(intIndex++, this.getGuarantyAddress());
        dbpool.setString(intIndex++, this.getGuarantyKeeper());
        dbpool.setString(intIndex++, this.getPropCertifNo());
        dbpool.setString(intIndex++, this.getGuarantyAssessment());
        dbpool.setString(intIndex++, this.getOtherRating());
        dbpool.setString(intIndex++, this.getInpawnQuality());
        dbpool.setString(intIndex++, this.getOriginalValue());
        dbpool.setString(intIndex++, this.getNetValue());
        dbpool.setString(intIndex++, this.getValuator());
        dbpool.setString(intIndex++, this.getRightValidPeriod());
        dbpool.setString(intIndex++, this.getEncashDate());
        dbpool.setString(intIndex++, this.getFlag());
        // Positions 27 and 28 bind the key again for the WHERE clause, giving 28 parameters in
        // all; leaving them out would leave the statement's last two placeholders unbound.
        dbpool.setString(intIndex++, this.getPolicyNo());
        dbpool.setString(intIndex++, this.getSerialNo());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();

    }

    /**
     * Runs update(DbPool) in its own transaction, rolling back and rethrowing if it fails; the
     * pool is closed on every path.
     */
    public void update() throws Exception {
        DbPool db = new DbPool();
        db.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            db.beginTransaction();
            update(db);
            db.commitTransaction();
            db.close();
        } catch (Exception e) {
            db.rollbackTransaction();
            db.close();
            throw e;
        }
        finally {
            db.close();
        }
    }

    // Returns 0 when the record was found, 100 when it was not
    public int getInfo(DbPool dbpool, String policyNo, String serialNo) throws Exception {
        int intRet = 0;

        // Selects all columns so that every field below can be read by name from the result.
        String strSQL = " Select * From PrpCPguaranty Where PolicyNo = ? And SerialNo = ? ";

        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, policyNo);
        dbpool.setString(2, serialNo);

        ResultSet rs = dbpool.executePreparedQuery();
        
        // Only the first matching row is read. When it exists, every field of this object is
        // overwritten; when none exists, the fields keep their previous values and only the return
        // code changes.
        if (rs.next()) {
            this.setPolicyNo(rs.getString("policyNo"));                                                  //保单号
            // serialNo is read as an int and turned into text, so a stored 3 becomes "3"; a SQL
            // NULL reads as 0 and becomes "0".
            this.setSerialNo(rs.getInt("serialNo") + "");                                                //序号
            this.setRiskCode(rs.getString("riskCode"));                                                  //险种代码
            this.setGuaranteeType(rs.getString("guaranteeType"));                                        //担保标志
            this.setInpawnType(rs.getString("inpawnType"));                                              //质押/抵押类型
            this.setMortgageNo(rs.getString("mortgageNo"));                                              //抵质押合同号
            this.setObligeeType(rs.getString("obligeeType"));                                            //担保权利人类型
            this.setWarrantorName(rs.getString("warrantorName"));                                        //担保人名称
            this.setGuarantyObligee(rs.getString("guarantyObligee"));                                    //担保权利人
            this.setGuarantyName(rs.getString("guarantyName"));                                          //质押物/抵押物名称
            this.setModel(rs.getString("model"));                                                        //型号
            this.setUnit(rs.getString("unit"));                                                          //单位
            // Quantity is converted the same way as serialNo, so NULL becomes "0".
            this.setQuantity(rs.getInt("quantity") + "");                                                //数量
            this.setPossessor(rs.getString("possessor"));                                                //占有方
            this.setGuarantyAddress(rs.getString("guarantyAddress"));                                    //抵质押地点
            this.setGuarantyKeeper(rs.getString("guarantyKeeper"));                                      //保管地点
            this.setPropCertifNo(rs.getString("propCertifNo"));                                          //产权证号
            // Amounts pass through getDouble, so a stored 1500 becomes "1500.0" and NULL becomes
            // "0.0"; a later update binds that text back as a string.
            this.setGuarantyAssessment(rs.getDouble("guarantyAssessment") + "");                         //抵质押物评估值
            this.setOtherRating(rs.getDouble("otherRating") + "");                                       //其他外部评估或登记的价值
            this.setInpawnQuality(rs.getString("inpawnQuality"));                                        //质押物状态
            this.setOriginalValue(rs.getDouble("originalValue") + "");                                   //原价
            this.setNetValue(rs.getDouble("netValue") + "");                                             //净值
            this.setValuator(rs.getString("valuator"));                                                  //评估机构
            // getDate returns null for a NULL column, and string concatenation then produces the
            // text "null" instead of a null field; a present date becomes its yyyy-mm-dd text.
            this.setRightValidPeriod(rs.getDate("rightValidPeriod") + "");                               //权利有效期间
            this.setEncashDate(rs.getDate("encashDate") + "");                                           //可兑现日期
            this.setFlag(rs.getString("flag"));                                                          //标志
            intRet = 0;
        }
        else {
            intRet = 100;
        }
        // The result set is closed before the statement it came from.
        rs.close();
        dbpool.closePreparedStatement();
        return intRet;
    } // End getInfo

    /**
     * This read-only wrapper opens its own pool without a transaction and returns the same 0/100
     * code as the pooled form; exceptions are rethrown after the pool is closed.
     */
    public int getInfo(String policyNo, String serialNo) throws Exception {
        int intRet = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intRet = getInfo(dbpool, policyNo, serialNo);
            dbpool.close();
        } catch (Exception e) {
            dbpool.close();
            throw e;
        }
        finally {
            dbpool.close();
        }
        return intRet;
    } // End getInfo

    public void open(String strWhere) {}

    public void fetch(int intCount) {}

    public void close() {}
    
    /**
     * strWhere is appended verbatim after WHERE, so it must be a complete condition such as
     * PolicyNo = 'P1' in SQL syntax. COUNT(*) yields exactly one row, so the value read is the row
     * count, and 0 is returned only if no row comes back.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intRet = 0;
        String strSQL = " SELECT COUNT(*) FROM PrpCPguaranty WHERE " + strWhere;
        ResultSet rs = dbpool.query(strSQL);
        if (rs.next()) {
            intRet = rs.getInt(1);
            rs.close();
        }
        return intRet;
    }

    /**
     * Opens its own pool, counts through getCount(DbPool, String), and closes the pool on every
     * path.
     */
    public int getCount(String strWhere) throws Exception {
        int intRet = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            intRet = getCount(dbpool, strWhere);
            dbpool.close();
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
        return intRet;
    }
    
    /**
     * strSQL is a complete query run as given, not a WHERE fragment, and its result must contain
     * every column the mapper reads by name. The two catch clauses close the pool and rethrow. Any
     * other exception still reaches the caller because it is declared, and the finally block
     * closes the pool first.
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
        Vector v = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            v = findByConditions(dbpool, strSQL);
            dbpool.close();
        } catch (SQLException ex1) {
            dbpool.close();
            throw ex1;
        } catch (NamingException ex2) {
            dbpool.close();
            throw ex2;
        } finally {
            dbpool.close();
        }
        return v;
    }

    /**
     * Builds one new PrpCPguarantySchema for each row, in the order the query returns them. An
     * empty result gives an empty Vector, not null. The elements are plain schema objects, not
     * DBPrpCPguaranty, so they carry no database methods.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
        Vector<PrpCPguarantySchema> v = new Vector();
        PrpCPguarantySchema prpCguarantySchema = null;

        // The unparameterized query path is used here, so there is no prepared statement to close
        // afterwards.
        ResultSet rs = dbpool.query(strSQL);
        while (rs.next()) {
            prpCguarantySchema = new PrpCPguarantySchema();

            prpCguarantySchema.setPolicyNo(rs.getString("policyNo"));                                                  //保单号
            // The same text conversions as in getInfo apply here: ints and doubles become "0" or
            // "0.0" when NULL, and NULL dates become "null".
            prpCguarantySchema.setSerialNo(rs.getInt("serialNo") + "");                                                //序号
            prpCguarantySchema.setRiskCode(rs.getString("riskCode"));                                                  //险种代码
            prpCguarantySchema.setGuaranteeType(rs.getString("guaranteeType"));                                        //担保标志
            prpCguarantySchema.setInpawnType(rs.getString("inpawnType"));                                              //质押/抵押类型
            prpCguarantySchema.setMortgageNo(rs.getString("mortgageNo"));                                              //抵质押合同号
            prpCguarantySchema.setObligeeType(rs.getString("obligeeType"));                                            //担保权利人类型
            prpCguarantySchema.setWarrantorName(rs.getString("warrantorName"));                                        //担保人名称
            prpCguarantySchema.setGuarantyObligee(rs.getString("guarantyObligee"));                                    //担保权利人
            prpCguarantySchema.setGuarantyName(rs.getString("guarantyName"));                                          //质押物/抵押物名称
            prpCguarantySchema.setModel(rs.getString("model"));                                                        //型号
            prpCguarantySchema.setUnit(rs.getString("unit"));                                                          //单位
            prpCguarantySchema.setQuantity(rs.getInt("quantity") + "");                                                //数量
            prpCguarantySchema.setPossessor(rs.getString("possessor"));                                                //占有方
            prpCguarantySchema.setGuarantyAddress(rs.getString("guarantyAddress"));                                    //抵质押地点
            prpCguarantySchema.setGuarantyKeeper(rs.getString("guarantyKeeper"));                                      //保管地点
            prpCguarantySchema.setPropCertifNo(rs.getString("propCertifNo"));                                          //产权证号
            prpCguarantySchema.setGuarantyAssessment(rs.getDouble("guarantyAssessment") + "");                         //抵质押物评估值
            prpCguarantySchema.setOtherRating(rs.getDouble("otherRating") + "");                                       //其他外部评估或登记的价值
            prpCguarantySchema.setInpawnQuality(rs.getString("inpawnQuality"));                                        //质押物状态
            prpCguarantySchema.setOriginalValue(rs.getDouble("originalValue") + "");                                   //原价
            prpCguarantySchema.setNetValue(rs.getDouble("netValue") + "");                                             //净值
            prpCguarantySchema.setValuator(rs.getString("valuator"));                                                  //评估机构
            prpCguarantySchema.setRightValidPeriod(rs.getDate("rightValidPeriod") + "");                               //权利有效期间
            prpCguarantySchema.setEncashDate(rs.getDate("encashDate") + "");                                           //可兑现日期
            prpCguarantySchema.setFlag(rs.getString("flag"));                                                          //标志

            v.add(prpCguarantySchema);
        }
        rs.close();
        return (v);
    } // End findByConditions

    /**
     * Returns every guaranty row under one policy, in database order, with the policy number bound
     * as a parameter. The row mapping repeats findByConditions and getInfo field for field, so a
     * column added to one mapper must be added to the other two as well.
     */
    public Vector findByPolicyNo(DbPool dbpool, String iPolicyNo) throws Exception {
        Vector v = new Vector();
        PrpCPguarantySchema prpCguarantySchema = null;

        String strSQL = " Select * From PrpCPguaranty Where PolicyNo = ?";

        dbpool.prepareStatement(strSQL);
        // Only the policy number is bound, so rows for all serial numbers of that policy are
        // returned.
        dbpool.setString(1, iPolicyNo);

        ResultSet rs = dbpool.executePreparedQuery();
        while (rs.next()) {
            prpCguarantySchema = new PrpCPguarantySchema();

            prpCguarantySchema.setPolicyNo(rs.getString("policyNo"));                                                  //保单号
            prpCguarantySchema.setSerialNo(rs.getInt("serialNo") + "");                                                //序号
            prpCguarantySchema.setRiskCode(rs.getString("riskCode"));                                                  //险种代码
            prpCguarantySchema.setGuaranteeType(rs.getString("guaranteeType"));                                        //担保标志
            prpCguarantySchema.setInpawnType(rs.getString("inpawnType"));                                              //质押/抵押类型
            prpCguarantySchema.setMortgageNo(rs.getString("mortgageNo"));                                              //抵质押合同号
            prpCguarantySchema.setObligeeType(rs.getString("obligeeType"));                                            //担保权利人类型
            prpCguarantySchema.setWarrantorName(rs.getString("warrantorName"));                                        //担保人名称
            prpCguarantySchema.setGuarantyObligee(rs.getString("guarantyObligee"));                                    //担保权利人
            prpCguarantySchema.setGuarantyName(rs.getString("guarantyName"));                                          //质押物/抵押物名称
            prpCguarantySchema.setModel(rs.getString("model"));                                                        //型号
            prpCguarantySchema.setUnit(rs.getString("unit"));                                                          //单位
            prpCguarantySchema.setQuantity(rs.getInt("quantity") + "");                                                //数量
            prpCguarantySchema.setPossessor(rs.getString("possessor"));                                                //占有方
            prpCguarantySchema.setGuarantyAddress(rs.getString("guarantyAddress"));                                    //抵质押地点
            prpCguarantySchema.setGuarantyKeeper(rs.getString("guarantyKeeper"));                                      //保管地点
            prpCguarantySchema.setPropCertifNo(rs.getString("propCertifNo"));                                          //产权证号
            prpCguarantySchema.setGuarantyAssessment(rs.getDouble("guarantyAssessment") + "");                         //抵质押物评估值
            prpCguarantySchema.setOtherRating(rs.getDouble("otherRating") + "");                                       //其他外部评估或登记的价值
            prpCguarantySchema.setInpawnQuality(rs.getString("inpawnQuality"));                                        //质押物状态
            prpCguarantySchema.setOriginalValue(rs.getDouble("originalValue") + "");                                   //原价
            prpCguarantySchema.setNetValue(rs.getDouble("netValue") + "");                                             //净值
            prpCguarantySchema.setValuator(rs.getString("valuator"));                                                  //评估机构
            prpCguarantySchema.setRightValidPeriod(rs.getDate("rightValidPeriod") + "");                               //权利有效期间
            prpCguarantySchema.setEncashDate(rs.getDate("encashDate") + "");                                           //可兑现日期
            prpCguarantySchema.setFlag(rs.getString("flag"));                                                          //标志

            v.add(prpCguarantySchema);
        }

        // The result set is closed first, then the prepared statement, the same order getInfo
        // uses.
        rs.close();
        dbpool.closePreparedStatement();
        return (v);
    } // End findByPolicyNo

    public static void main(String[] args) {

    }
} // End Class
