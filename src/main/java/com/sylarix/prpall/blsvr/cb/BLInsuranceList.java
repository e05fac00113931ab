/*
 * Reads and writes insurance list data on the NXDADataSource pool. query returns one page of
 * INSURANCELIST rows, each as a list of eleven values. getCount, getSumInsured and
 * getSumInsureArea return a single aggregate, either for a condition the caller supplies or for
 * one list code. The two update overloads write proposal numbers, and in one form also policy
 * numbers and dates, into insurancecodelist for a list code. Each method that reaches the database
 * opens its own pool and closes it before returning, and the updates run inside a transaction that
 * is rolled back on failure.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

/**
 * 业务逻辑处理 Insurancelist
 * 
 */
public class BLInsuranceList {



    /**
     * 查询方法
     * @param iWherePart String
     * @param intPageNum int
     * @param intPageCount int
     * @throws UserException
     * @throws Exception
     * @return Collection
     */
    public Collection query(String iWherePart, int intPageNum, int intPageCount )
            throws UserException, Exception {
        String strSqlStatement = "";
        int intStartNum = 0;
        int intEndNum = 0;
        // Page numbers start at 1. For page 3 with 20 rows per page, the start is 40 and the end
        // is 60, so the query keeps row numbers 41 to 60.
        intStartNum = ( intPageNum - 1 ) * intPageCount;
        intEndNum = intPageNum * intPageCount;
      
        java.util.Collection coResult = new java.util.ArrayList(intPageCount);
        // iWherePart is inserted verbatim and must be a complete condition. Row numbers come from
        // the unordered inner select, and Order By INUSRELISTCODE is applied only after the page
        // is cut, so it sorts the rows within the page but does not decide which rows fall on it.
        strSqlStatement = new StringBuilder().append(" SELECT INUSRELISTCODE,FAREACODE,INSUREAREA,INSURECATEGORY,FPREMIUM,FCODE,ZHIBUKA,FNAME,FIDCARD,PHONE,VALIDITY ")
                                             .append(" FROM ( Select RowNum As LineNum,T.* From ( select * from INSURANCELIST t where ")
                .append(iWherePart).append(
                        ") T Where RowNum<=").append(intEndNum).append(
                        ") Where LineNum>").append(intStartNum).append(
                        " Order By INUSRELISTCODE").toString();
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            ResultSet rs = dbpool.query(strSqlStatement);
            while ( rs.next() ) {
                ArrayList arrOneRow = new ArrayList();
                // Null columns are replaced so that every row list holds exactly eleven entries in
                // SELECT order: the text columns become an empty string, while INSUREAREA (3) and
                // FPREMIUM (5) become Integer 0.
                if ( rs.getObject(1) == null ) {
                    arrOneRow.add("");
                } else {
                    arrOneRow.add(rs.getObject(1));
                }
                if ( rs.getObject(2) == null) {
                    arrOneRow.add("");
                } else {
                    arrOneRow.add(rs.getObject(2));
                }
                if ( rs.getObject(3 ) == null ) {
                    arrOneRow.add(new java.lang.Integer(0));
                } else {
                    arrOneRow.add(rs.getObject(3));
                }
                if ( rs.getObject(4) == null ) {
                    arrOneRow.add("");
                } else {
                    arrOneRow.add(rs.getObject(4));
                }
                if ( rs.getObject(5) == null ) {
                    arrOneRow.add(new java.lang.Integer(0));
                } else {
                    arrOneRow.add(rs.getObject(5));
                }
                if ( rs.getObject(6) == null ) {
                    arrOneRow.add("");
                } else {
                    arrOneRow.add(rs.getObject(6));
                }
                if ( rs.getObject(7) == null ) {
                    arrOneRow.add("");
                } else {
                    arrOneRow.add(rs.getObject(7));
                }
                if ( rs.getObject(8) == null ) {
                    arrOneRow.add("");
                } else {
                    arrOneRow.add(rs.getObject(8));
                }
                if ( rs.getObject(9) == null ) {
                    arrOneRow.add("");
                } else {
                    arrOneRow.add(rs.getObject(9));
                }
                if ( rs.getObject(10) == null ) {
                    arrOneRow.add("");
                } else {
                    arrOneRow.add(rs.getObject(10));
                }
                if ( rs.getObject(11) == null ) {
                    arrOneRow.add("");
                } else {
                    arrOneRow.add(rs.getObject(11));
                }
                
                coResult.add(arrOneRow);
            }
            rs.close();
            dbpool.close();
            return coResult;
        } catch ( SQLException ex ) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }

    }
    /**
     * Method getCount.
     * @param strWhere
     * @return int
     * @throws Exception
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            // strWhere is appended verbatim, so it must be a complete condition for INSURANCELIST.
            String strSQL = " SELECT COUNT(*) FROM INSURANCELIST WHERE "
                    + strWhere;
            strSQL = SqlUtils.getWherePartForGetCount(strSQL);
            ResultSet rs = dbpool.query(strSQL);
            // If no row comes back, the count stays 0.
            if ( rs.next() ) {
                intCount = rs.getInt(1);
                rs.close();
            }
            dbpool.close();
            return intCount;
        } catch ( Exception ex ) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }
    
    /**
     * Method getSumInsured.
     * @param strInusrelistcode
     * @param strRiskCode
     * @return int
     * @throws Exception
     */
    public int getSumInsured(String strInusrelistcode,String strRiskCode) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            // The result is a row count rather than a sum: it counts rows for the list code with
            // validity '1' and a positive insurearea.
            String strSQL = " SELECT COUNT(*) FROM INSURANCELIST WHERE inusrelistcode='"
                    + escapeSqlLiteral(strInusrelistcode) +"' and validity='1' AND insurearea>0";
            // A null or empty risk code adds no insurecategory filter, so rows of every category
            // are counted.
            if ((strRiskCode != null) && (!"".equals(strRiskCode))){ 
              strSQL = strSQL + " and insurecategory='"+ escapeSqlLiteral(strRiskCode) +"' ";
            }
            strSQL = SqlUtils.getWherePartForGetCount(strSQL);
            ResultSet rs = dbpool.query(strSQL);
            if ( rs.next() ) {
                intCount = rs.getInt(1);
                rs.close();
            }
            dbpool.close();
            return intCount;
        } catch ( Exception ex ) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Method getSumInsureArea.
     * @param strInusrelistcode
     * @param strRiskCode
     * @return double
     * @throws Exception
     */
    public double getSumInsureArea(String strInusrelistcode,String strRiskCode) throws Exception {
        double intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            // The result is the total insurearea of rows with validity '1', with no check that the
            // area is positive. When nothing matches, SQL SUM gives NULL, and getDouble returns 0
            // for it.
            String strSQL = " SELECT sum(insurearea) FROM INSURANCELIST WHERE inusrelistcode='"
                    + escapeSqlLiteral(strInusrelistcode) +"' and validity='1' ";
            if ((strRiskCode != null) && (!"".equals(strRiskCode))){ 
              strSQL = strSQL + " and insurecategory='"+ escapeSqlLiteral(strRiskCode) +"' ";
            }
            strSQL = SqlUtils.getWherePartForGetCount(strSQL);
            ResultSet rs = dbpool.query(strSQL);
            if ( rs.next() ) {
                intCount = rs.getDouble(1);
                rs.close();
            }
            dbpool.close();
            return intCount;
        } catch ( Exception ex ) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }    
    /**
     * Method update.
     * @param prpCmainSchema
     * @param relationNo
     * @throws Exception
     */
    public void update(PrpCmainSchema prpCmainSchema,String relationNo)  throws Exception{
        DbPool dbpool = new DbPool();
        // A null schema returns before the pool is opened, so nothing is written.
        if ( prpCmainSchema == null )
            return;

        dbpool.open("NXDADataSource");

        try {
            dbpool.beginTransaction();

            // Every insurancecodelist row whose inusrelistcode equals relationNo receives the
            // proposal number, policy number, start date and end date of the main record.
            String strSQL = " Update insurancecodelist"
                          + " Set covernotecode = ?, "
                          + " policycode = ?,"
                          + " starttime = ?,"
                          + " endtime = ? "
                          + " Where inusrelistcode = ?";
            // The placeholder index runs from 1 to 5 in the same order as the SET and WHERE
            // columns, so reordering the SQL columns means reordering the setString calls.
            int i = 1;
            dbpool.prepareStatement(strSQL);
            dbpool.setString(i++, prpCmainSchema.getProposalNo());
            dbpool.setString(i++, prpCmainSchema.getPolicyNo());
            dbpool.setString(i++, prpCmainSchema.getStartDate());
            dbpool.setString(i++, prpCmainSchema.getEndDate());
            dbpool.setString(i++, relationNo);
            dbpool.executePreparedUpdate();

            dbpool.closePreparedStatement();
            dbpool.commitTransaction();

            return;
        } catch ( Exception ex ) {
            // The rollback undoes the update before the exception goes back to the caller; the
            // finally block still closes the pool.
            dbpool.rollbackTransaction();
            throw ex;
        } finally {
           dbpool.close();
        }
    }  
    
    /**
     * Method update.
     * @param proposalNo
     * @param relationNo
     * @throws Exception
     */
    public void update(String proposalNo,String relationNo)  throws Exception{
        DbPool dbpool = new DbPool();

        dbpool.open("NXDADataSource");

        try {
            dbpool.beginTransaction();

            // Only covernotecode is set here, so policycode, starttime and endtime keep their
            // existing values.
            String strSQL = " Update insurancecodelist"
                          + " Set covernotecode = ?"
                          + " Where inusrelistcode = ?";
            int i = 1;
            dbpool.prepareStatement(strSQL);
            dbpool.setString(i++, proposalNo);
            dbpool.setString(i++, relationNo);
            dbpool.executePreparedUpdate();

            dbpool.closePreparedStatement();
            dbpool.commitTransaction();

            return;
        } catch ( Exception ex ) {
            dbpool.rollbackTransaction();
            throw ex;
        } finally {
           dbpool.close();
        }
    }

    /**
     * 转义SQL字符串常量中的单引号
     */
    private static String escapeSqlLiteral(String value) {
        // Doubles each single quote so the value stays inside one SQL string literal, so A'B
        // becomes A''B. A null is returned as null, which the callers' concatenation writes as the
        // text null.
        if (value == null) {
            return null;
        }
        return value.replace("'", "''");
    }
    
}
