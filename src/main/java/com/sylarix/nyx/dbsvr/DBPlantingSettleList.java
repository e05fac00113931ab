/*
 * Stores and reads rows of the PlantingSettleList table through the schema bean this class
 * extends. Each SQL statement is built as text from the bean's getters and handed to a DbPool.
 * Most operations come in pairs: one form takes an open pool from the caller and runs a single
 * statement, and the other opens its own pool on NXDADataSource, calls the first form and closes
 * the pool. For insert, delete and update, the self-opening form also wraps the call in a
 * transaction that it commits, or rolls back on failure. Reads copy result columns back into this
 * object (getInfo) or into new schema objects collected in a Vector (findByConditions,
 * findByCheckConditions).
 */
package com.sylarix.nyx.dbsvr;

import com.sylarix.nyx.schema.PlantingSettleListSchema;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPlantingSettleList extends PlantingSettleListSchema {

    /**
     * Turns any value into text with String.valueOf and doubles each single quote so it can sit
     * inside a quoted SQL literal, e.g. O'Neil becomes O''Neil. Because the parameter is an
     * Object, a null value becomes the four letters null, so the SQL gets the literal 'null'
     * rather than SQL NULL.
     */
    private static String sqlText(Object value) {
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * Builds one INSERT with twenty-one columns, each paired by position with a value from the
     * matching getter. Every value is written as a quoted string literal, so any conversion to the
     * column type is left to the database. No commit or rollback happens here; the caller's pool
     * and transaction decide.
     */
    public void insert(DbPool dbpool) throws Exception {

        // A new column must be added both to the column list and at the same position among the
        // values, or later values shift into the wrong columns.
        String strSQL =" Insert Into PlantingSettleList( "
            + "SettleListCode, FCode, KindCode, ClassCode, RiskCode, InsureArea, SumInsured, ZhiBuKa, FName, FidCard, "
            + "FAreaCode, InusreListCode, GrowingSeason, LossRate, SettleArea, SettleSum, OpCode, OpTime, "
            + "Remark, Validity, SettleDate) values('"
            + sqlText(getSettleListCode())+"'"+","+
            "'"+sqlText(getFCode())+"'"+","+
            "'"+sqlText(getKindCode())+"'"+","+
            "'"+sqlText(getClassCode())+"'"+","+
            "'"+sqlText(getRiskCode())+"'"+","+
            "'"+sqlText(getInsureArea())+"'"+","+
            "'"+sqlText(getSumInsured())+"'"+","+
            "'"+sqlText(getZhiBuKa())+"'"+","+
            "'"+sqlText(getFName())+"'"+","+
            "'"+sqlText(getFidCard())+"'"+","+
            "'"+sqlText(getFAreaCode())+"'"+","+
            "'"+sqlText(getInusreListCode())+"'"+","+
            "'"+sqlText(getGrowingSeason())+"'"+","+
            "'"+sqlText(getLossRate())+"'"+","+
            "'"+sqlText(getSettleArea())+"'"+","+
            "'"+sqlText(getSettleSum())+"'"+","+
            "'"+sqlText(getOpCode())+"'"+","+
            "'"+sqlText(getOpTime())+"'"+","+
            "'"+sqlText(getRemark())+"'"+","+
            "'"+sqlText(getValidity())+"'"+","+
            "'"+sqlText(getSettleDate())+"'"+")";


        dbpool.insert(strSQL);


}
    /**
     * Opens its own pool, runs the insert inside a transaction and commits. On any exception it
     * rolls back, closes and rethrows the same exception. The finally block calls close again
     * after the close in try or catch.
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        // The same data source name is written into every self-opening method, so pointing this
        // class at another source means changing each of them.
        dbpool.open("NXDADataSource");
        try {
            dbpool.beginTransaction();
            this.insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception ex) {
            // Rollback runs before close so the uncommitted insert is discarded on the same
            // connection that made it.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }
        finally {
            dbpool.close();
        }
    }
    /**
     * Deletes every row whose SettleListCode equals the given code. A code matching no row deletes
     * nothing, and a null code is compared as the text 'null' through sqlText.
     */
    public void delete(DbPool dbpool, String settlelistcode) throws Exception {
        String strSQL =
            " Delete From PlantingSettleList Where"+
            " SettleListCode = '" + sqlText(settlelistcode) + "'";


        dbpool.delete(strSQL);


    }
    /**
     * Same transaction pattern as insert(): begin, delete, commit, or roll back and rethrow on
     * failure.
     */
    public void delete(String settlelistcode) throws Exception {
           DbPool dbpool = new DbPool();
           dbpool.open("NXDADataSource");
           try {
               dbpool.beginTransaction();
               this.delete(dbpool,settlelistcode);
               dbpool.commitTransaction();
               dbpool.close();
           }
           catch (Exception ex) {
               dbpool.rollbackTransaction();
               dbpool.close();
               throw ex;
           }
           finally {
               dbpool.close();
           }
       }

       /**
        * Rewrites every column of the row keyed by this object's current SettleListCode. The same
        * getter feeds both the SET list and the WHERE clause, so this cannot move a row to a new
        * code. A code with no row updates nothing, and no error is raised here.
        */
       public void update(DbPool dbpool) throws Exception {


           // The SET list has no comma after SettleDate because the WHERE clause follows. A new
           // column should go before it with its own trailing comma.
           String strSQL =" Update PlantingSettleList Set "+
              "SettleListCode = '"+sqlText(getSettleListCode())+"'"+","+
              " FCode = "+"'"+sqlText(getFCode())+"'"+","+
              " KindCode = "+"'"+sqlText(getKindCode())+"'"+","+
              " ClassCode = "+"'"+sqlText(getClassCode())+"'"+","+
              " RiskCode = "+"'"+sqlText(getRiskCode())+"'"+","+
              " InsureArea = "+"'"+sqlText(getInsureArea())+"'"+","+
              " SumInsured = "+"'"+sqlText(getSumInsured())+"'"+","+
              " ZhiBuKa = "+"'"+sqlText(getZhiBuKa())+"'"+","+
              " FName = "+"'"+sqlText(getFName())+"'"+","+
              " FidCard = "+"'"+sqlText(getFidCard())+"'"+","+
              " FAreaCode = "+"'"+sqlText(getFAreaCode())+"'"+","+
              " InusreListCode = "+"'"+sqlText(getInusreListCode())+"'"+","+
              " GrowingSeason = "+"'"+sqlText(getGrowingSeason())+"'"+","+
              " LossRate = "+"'"+sqlText(getLossRate())+"'"+","+
              " SettleArea = "+"'"+sqlText(getSettleArea())+"'"+","+
              " SettleSum = "+"'"+sqlText(getSettleSum())+"'"+","+
              " OpCode = "+"'"+sqlText(getOpCode())+"'"+","+
              " OpTime = "+"'"+sqlText(getOpTime())+"'"+","+
              " Remark = "+"'"+sqlText(getRemark())+"'"+","+
              " Validity = "+"'"+sqlText(getValidity())+"'"+","+
              " SettleDate = "+"'"+sqlText(getSettleDate())+"'"+
              " Where"+
           " SettleListCode = "+"'"+sqlText(getSettleListCode())+"'";

           dbpool.update(strSQL);
       }

       /**
        * Same transaction pattern as insert(), wrapped around update(DbPool).
        */
       public void update() throws Exception {
           DbPool dbpool = new DbPool();
           dbpool.open("NXDADataSource");
           try {
               dbpool.beginTransaction();
               this.update(dbpool);
               dbpool.commitTransaction();
               dbpool.close();
           }
           catch (Exception ex) {
               dbpool.rollbackTransaction();
               dbpool.close();
               throw ex;
           }
           finally {
               dbpool.close();
           }
       }

       /**
        * Loads a matching row into this object's own fields and returns 0. When no row matches, it
        * returns 100 and leaves the fields untouched. JDBC matches column labels
        * case-insensitively, so the mixed-case names below find the table's columns.
        */
       public int getInfo(DbPool dbpool,String settlelistcode) throws Exception {
           int intResult = 0;

           String strSQL =
               " Select * From PlantingSettleList Where"+
               " SettleListCode = " + "'" + sqlText(settlelistcode) + "'";

           ResultSet rs = dbpool.query(strSQL);
           // Only the first row returned is read; any further rows with the same code are ignored.
           if (rs.next()) {
          setSettleListCode(rs.getString("settleListCode"));
          setFCode(rs.getString("fCode"));
          setKindCode(rs.getString("kindCode"));
          setClassCode(rs.getString("classCode"));
          setRiskCode(rs.getString("riskCode"));
          setInsureArea(rs.getString("insureArea"));
          setSumInsured(rs.getString("sumInsured"));
          setZhiBuKa(rs.getString("zhiBuKa"));
          setFName(rs.getString("fName"));
          setFidCard(rs.getString("fidCard"));
          setFAreaCode(rs.getString("fAreaCode"));
          setInusreListCode(rs.getString("inusreListCode"));
          setGrowingSeason(rs.getString("growingSeason"));
          setLossRate(rs.getString("lossRate"));
          setSettleArea(rs.getString("settleArea"));
          setSettleSum(rs.getString("settleSum"));
          setOpCode(rs.getString("opCode"));
          setOpTime(rs.getString("opTime"));
          setRemark(rs.getString("remark"));
          setValidity(rs.getString("validity"));
          // SettleDate is read as a java.sql.Date and joined to an empty string. This gives its
          // yyyy-mm-dd form, drops any time of day, and gives the text null when the column is
          // NULL.
          setSettleDate(rs.getDate("settleDate")+"");
               intResult = 0;
           }
           else {
               intResult = 100;
           }
           rs.close();
           return intResult;
       }

       /**
        * Opens its own pool without a transaction, since this only reads, and returns the 0 or 100
        * code from getInfo(DbPool, String). Exceptions are rethrown after the pool is closed.
        */
       public int getInfo(String settlelistcode) throws Exception {
           int intResult = 0;
           DbPool dbpool = new DbPool();
           String strDataSource =
               "NXDADataSource";
           dbpool.open(strDataSource);
           try {
               intResult = getInfo(dbpool,settlelistcode);
               dbpool.close();
           }
           catch (Exception ex) {
               dbpool.close();
               throw ex;
           }
           finally {
               dbpool.close();
           }
           return intResult;
       }

       public void open(String strsql) {

       }

       public void fetch(int i) {

       }

       public void close() {

       }

       /**
        * Counts rows matching a WHERE condition that the caller passes as raw SQL, such as
        * SettleListCode = 'A1'. The condition is appended without sqlText, so any quotes inside it
        * must already be escaped. COUNT(*) returns one row, so intCount stays 0 only if no row
        * comes back.
        */
       public int getCount(DbPool dbpool,String strWhere) throws Exception {
           int intCount = 0;
           String strSQL =
                  " SELECT COUNT(*) FROM PlantingSettleList WHERE " +
                   strWhere;

               ResultSet rs = dbpool.query(strSQL);
               if (rs.next()) {
                   intCount = rs.getInt(1);
                   rs.close();
           }
           return intCount;
       }

       /**
        * Opens its own pool, delegates the count and closes the pool on both the normal and the
        * exception path.
        */
       public int getCount(String strWhere) throws Exception {
           int intCount = 0;
           DbPool dbpool = new DbPool();
           dbpool.open("NXDADataSource");
           try {
               intCount = getCount(dbpool, strWhere);
               dbpool.close();
           }
           catch (Exception ex) {
               dbpool.close();
               throw ex;
           }
           finally {
               dbpool.close();
           }
           return intCount;
       }


       /**
        * Runs a complete query supplied by the caller on a self-opened pool. Only SQLException and
        * NamingException have catch blocks, but the finally block closes the pool for any other
        * exception as well.
        */
       public Vector findByConditions(String strsql) throws Exception,
           SQLException,
           NamingException {
       Vector vct = new Vector();
       DbPool dbpool = new DbPool();
       dbpool.open("NXDADataSource");
       try {
           vct = findByConditions(dbpool, strsql);
           dbpool.close();
       }
       catch (SQLException ex) {
           dbpool.close();
           throw ex;
       }
       catch (NamingException ex) {
           dbpool.close();
           throw ex;
       }
       finally {
           dbpool.close();
       }
       return vct;
   }

       /**
        * Executes the caller's SQL exactly as given and maps each row, in result order, to a new
        * PlantingSettleListSchema. The query must return every column read below under these
        * names, or getString throws SQLException. An empty result gives an empty Vector, not null.
        */
       public Vector findByConditions(DbPool dbpool, String strSQL) throws
           SQLException,
           NamingException {
           Vector vector = new Vector();
           PlantingSettleListSchema tPlantingSettleListSchema = null;

           ResultSet rs = dbpool.query(strSQL);

           while (rs.next()) {
              // Each row needs a fresh object because the Vector holds references; reusing one
              // object would make every entry show the last row.
              tPlantingSettleListSchema = new PlantingSettleListSchema();
               tPlantingSettleListSchema.setSettleListCode(rs.getString("settleListCode"));
               tPlantingSettleListSchema.setFCode(rs.getString("fCode"));
               tPlantingSettleListSchema.setKindCode(rs.getString("kindCode"));
               tPlantingSettleListSchema.setClassCode(rs.getString("classCode"));
               tPlantingSettleListSchema.setRiskCode(rs.getString("riskCode"));
               tPlantingSettleListSchema.setInsureArea(rs.getString("insureArea"));
               tPlantingSettleListSchema.setSumInsured(rs.getString("sumInsured"));
               tPlantingSettleListSchema.setZhiBuKa(rs.getString("zhiBuKa"));
               tPlantingSettleListSchema.setFName(rs.getString("fName"));
               tPlantingSettleListSchema.setFidCard(rs.getString("fidCard"));
               tPlantingSettleListSchema.setFAreaCode(rs.getString("fAreaCode"));
               tPlantingSettleListSchema.setInusreListCode(rs.getString("inusreListCode"));
               tPlantingSettleListSchema.
                   setGrowingSeason(rs.getString("growingSeason"));
               tPlantingSettleListSchema.setLossRate(rs.getString("lossRate"));
               tPlantingSettleListSchema.setSettleArea(rs.getString("settleArea"));
               tPlantingSettleListSchema.setSettleSum(rs.getString("settleSum"));
               tPlantingSettleListSchema.setOpCode(rs.getString("opCode"));
               tPlantingSettleListSchema.setOpTime(rs.getString("opTime"));
               tPlantingSettleListSchema.setRemark(rs.getString("remark"));
               tPlantingSettleListSchema.setValidity(rs.getString("validity"));
               tPlantingSettleListSchema.setSettleDate(rs.getDate("settleDate")+"");

               vector.add(tPlantingSettleListSchema);

            }
           rs.close();

           return vector;
       }



       /**
        * Opens its own pool for the check query and closes it on both the normal and the exception
        * path.
        */
       public Vector findByCheckConditions(String policyno,String inusrelistcode) throws Exception,
           SQLException,
           NamingException {
       Vector vct = new Vector();
       DbPool dbpool = new DbPool();
       dbpool.open("NXDADataSource");
       try {
           vct = findByCheckConditions(dbpool, policyno,inusrelistcode);
           dbpool.close();
       }
       catch (SQLException ex) {
           dbpool.close();
           throw ex;
       }
       catch (NamingException ex) {
           dbpool.close();
           throw ex;
       }
       finally {
           dbpool.close();
       }
       return vct;
   }

       /**
        * Returns objects with only FCode set, for settlement codes of a policy that fail a check
        * against the given insurance list. A code fails if its settled area summed per FCode and
        * kindcode exceeds the InsureArea of a list row with that code, or if it has no row on the
        * list at all. Example: two settlement rows for F1 with one kindcode and areas 3 and 4 sum
        * to 7; a list row for F1 with InsureArea 5 gives 5 < 7, so F1 is returned. UNION ALL and
        * the per-kindcode grouping mean the same FCode can appear more than once.
        */
       public Vector findByCheckConditions(DbPool dbpool,String policyno,String inusrelistcode) throws
           SQLException,
           NamingException {
           Vector vector = new Vector();
           // Each value is escaped once here because it is pasted into the query twice, once in
           // each half of the UNION ALL.
           policyno = sqlText(policyno);
           inusrelistcode = sqlText(inusrelistcode);
           // Only settlement rows with NODETYPE 'compe' and validity '1' are counted. They must
           // also be linked through SettleMainList to compensation records of this policy that
           // have UNDERWRITEFLAG 1 or 3 and a non-null UNDERWRITEENDDATE.
           String strSQL =
                           "  SELECT q.fcode FROM PLANTINGUPLOADINSURANCELIST m, (SELECT FCODE, SUM(settlearea)AS settlearea  "+
                           "\t\t  FROM (SELECT *  "+
                           "\t\t          FROM PLANTINGSETTLELIST W  "+
                           "\t\t         WHERE W.SETTLELISTCODE IN  "+
                           "\t\t               (SELECT SETTLELISTCODE  "+
                           "\t\t                  FROM SETTLEMAINLIST  "+
                           "\t\t                 WHERE COMPENSATENO IN  "+
                           "\t\t                       (SELECT COMPENSATENO  "+
                           "\t\t                          FROM PRPLCOMPENSATE@SINODB  "+
                           "\t\t                         WHERE POLICYNO = '"+policyno+"'  "+
                           "\t\t                           AND UNDERWRITEENDDATE IS NOT NULL  "+
                           "\t\t                           AND UNDERWRITEFLAG IN ('1', '3')))  "+
                           "\t\t           AND NODETYPE = 'compe'AND validity = '1')  "+
                           "\t\t GROUP BY FCODE,kindcode )q  WHERE m.inusrelistcode = '"+inusrelistcode+"' AND  m.fcode =q.fcode  AND m.insurearea <q.settlearea   "+
                           "\t\t UNION ALL   "+
                           "\t\t SELECT q.fcode FROM   "+
                           "\t\t(SELECT FCODE  "+
                           "\t\t  FROM (SELECT *  "+
                           "\t\t          FROM PLANTINGSETTLELIST W  "+
                           "\t\t         WHERE W.SETTLELISTCODE IN  "+
                           "\t\t               (SELECT SETTLELISTCODE  "+
                           "\t\t                  FROM SETTLEMAINLIST  "+
                           "\t\t                 WHERE COMPENSATENO IN  "+
                           "\t\t                       (SELECT COMPENSATENO  "+
                           "\t\t                          FROM PRPLCOMPENSATE@SINODB  "+
                           "\t\t                         WHERE POLICYNO = '"+policyno+"'  "+
                           "\t\t                           AND UNDERWRITEENDDATE IS NOT NULL  "+
                           "\t\t                           AND UNDERWRITEFLAG IN ('1', '3')))  "+
                           "\t\t           AND NODETYPE = 'compe'AND validity = '1')  "+
                           "\t\t GROUP BY FCODE,kindcode )q WHERE q.fcode  NOT IN (SELECT fcode FROM PLANTINGUPLOADINSURANCELIST WHERE inusrelistcode =  '"+inusrelistcode+"' ) ";
           // Prints the full query text to standard error before running it.
           System.err.println(strSQL);
           PlantingSettleListSchema tPlantingSettleListSchema = null;

           ResultSet rs = dbpool.query(strSQL);

           while (rs.next()) {
              tPlantingSettleListSchema = new PlantingSettleListSchema();
              // The query selects only fcode, so FCode is the only field set on each object; every
              // other field keeps whatever a new schema object starts with.
              tPlantingSettleListSchema.setFCode(rs.getString("fCode"));
   
               vector.add(tPlantingSettleListSchema);

            }
           rs.close();

           return vector;
       }
       public static void main(String args[]){

       }
}
