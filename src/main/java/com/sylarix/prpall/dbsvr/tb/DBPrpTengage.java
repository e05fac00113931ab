/*
 * Reads and writes rows of the PrpTengage table for the schema object this class extends, through
 * the DbPool connection wrapper. Most operations come in two forms. One takes a caller's DbPool
 * and only binds and runs SQL. The other opens a pool on the data source named by the
 * DDCCDATASOURCE property, wraps writes in a transaction, and closes the pool. Rows are addressed
 * by ProposalNo, SerialNo and LineNo. Reads copy columns either into this object or into new
 * schema objects gathered in a Vector, and the Clauses column is handled as a CLOB.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTengageSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

import weblogic.jdbc.vendor.oracle.OracleThinClob;

/**
 * The row's fields and accessors come from PrpTengageSchema; every method here reads or fills
 * those inherited fields.
 */
public class DBPrpTengage extends PrpTengageSchema {
    public DBPrpTengage() {
    }

    /**
     * Inserts the nine non-CLOB columns from this object. Clauses is absent from the column list,
     * so the new row gets whatever the table supplies for it. The caller owns the pool and the
     * transaction.
     */
    public void insert(DbPool dbpool) throws Exception {

        String strSQL = " Insert Into PrpTengage( " +
                " ProposalNo, " +
                " RiskCode, " +
                " SerialNo, " +
                " LineNo, " +
                " TitleName, " +
                " ClauseCode, " +
                " TitleFlag, " +
                " Flag, " +
                " ClauseCodeType) " +
                " values(?,?,?,?,?,?,?,?,?)";

        dbpool.prepareStatement(strSQL);
        // i is the 1-based parameter position, so the setString calls must follow the column list
        // order exactly; a new column has to be added in both places.
        int i = 1;
        dbpool.setString(i++, getProposalNo());
        dbpool.setString(i++, getRiskCode());
        dbpool.setString(i++, getSerialNo());
        dbpool.setString(i++, getLineNo());
        dbpool.setString(i++, getTitleName());
        dbpool.setString(i++, getClauseCode());
        dbpool.setString(i++, getTitleFlag());
        dbpool.setString(i++, getFlag());
        dbpool.setString(i++, getClauseCodeType());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * 更新 Clauses
     * @param prpTengageSchema
     * @param dbpool
     * @throws Exception
     */
    public void updatePrpTengage(PrpTengageSchema prpTengageSchema,DbPool dbpool) throws Exception {
        // Clauses is reset to an empty CLOB first so that the following SELECT finds a CLOB it can
        // write into even when the column was null.
        String sql = "UPDATE prptengage SET Clauses = empty_clob() WHERE ProposalNo = ?  "
                + " and SERIALNO = ? "
                + " and LINENO = ? "
                + " and CLAUSECODE = ? ";
        dbpool.prepareStatement(sql);
        dbpool.setString(1, prpTengageSchema.getProposalNo());
        dbpool.setString(2, prpTengageSchema.getSerialNo());
        dbpool.setString(3, prpTengageSchema.getLineNo());
        dbpool.setString(4, prpTengageSchema.getClauseCode());
        dbpool.executePreparedUpdate();
        // FOR UPDATE locks the matched rows; both the lock and the CLOB writes belong to the
        // caller's transaction, so nothing is kept until the caller commits.
        String sql1 = "select t.Clauses from prptengage t where t.ProposalNo = ?  "
                + " and t.SERIALNO = ? "
                + " and t.LINENO = ? "
                + " and t.CLAUSECODE = ?  for update";

        dbpool.prepareStatement(sql1);
        dbpool.setString(1, prpTengageSchema.getProposalNo());
        dbpool.setString(2, prpTengageSchema.getSerialNo());
        dbpool.setString(3, prpTengageSchema.getLineNo());
        dbpool.setString(4, prpTengageSchema.getClauseCode());
        ResultSet resultSet = dbpool.executePreparedQuery();
        // Every row matching all four keys gets the same text; when none match, the loop body
        // never runs and no error is raised here.
        while(resultSet.next()){
            OracleThinClob oracleThinClob = (OracleThinClob)resultSet.getClob(1);
            // CLOB positions start at 1, so the long 1 writes the text from the first character
            // onward.
            oracleThinClob.putString(1l,prpTengageSchema.getClauses());
        }
    }


    /**
     * 插入一条记录到PrpTengage表中
     * @throws Exception
     */
    public void insert() throws Exception {

        // The pool is opened before the try, so a failure to open propagates directly without
        // reaching the rollback.
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
         dbpool.open(strDataSource);
        try {
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();

        } catch (Exception ex) {

            // On failure the insert is rolled back and the original exception is rethrown; the
            // finally block closes the pool on every path as well.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;

        } finally {

            dbpool.close();

        }

    }

    /**
     * The condition has no ClauseCode, so every row at this ProposalNo, SerialNo and LineNo
     * position is removed, whatever its clause.
     */
    public void delete(DbPool dbpool, String iProposalNo, String iSerialNo,
                       String iLineNo) throws Exception {

        //删除PrpTengage记录
        String strSQL = " Delete From PrpTengage " +
                " Where ProposalNo =? And SerialNo = ? And LineNo = ? ";

        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, iProposalNo);
        dbpool.setString(2, iSerialNo);
        dbpool.setString(3, iLineNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();

    }

    /**
     * 从PrpTengage表中删除一条记录到根据主键。
     * @param iProposalNo
     * @param iSerialNo
     * @param iLineNo
     * @throws Exception
     */
    public void delete(String iProposalNo, String iSerialNo, String iLineNo) throws
            Exception {

        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            dbpool.beginTransaction();
            delete(dbpool, iProposalNo, iSerialNo, iLineNo);
            dbpool.commitTransaction();
            dbpool.close();

        } catch (Exception ex) {

            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;

        } finally {

            dbpool.close();

        }

    }

    /**
     * SET has ten parameters and WHERE has three, 13 in all. Clauses is bound here as a plain
     * string, unlike updatePrpTengage, which writes it through the CLOB.
     */
    public void update(DbPool dbpool) throws Exception {

        String strSQL = " Update PrpTengage Set ProposalNo = ?, "
                +
                " RiskCode = ?, "
                +
                " SerialNo = ?, "
                +
                " LineNo = ?, "
                +
                " TitleName = ?, "
                +
                " ClauseCode = ?, "
                +
                " Clauses = ?, "
                +
                " TitleFlag = ?, "
                +
                " Flag = ?, "
                +
                " ClauseCodeType = ? "
                +
                " Where ProposalNo = ? And SerialNo = ? And LineNo = ?";

        dbpool.prepareStatement(strSQL);
        int i = 1;
        dbpool.setString(i++, getProposalNo());
        dbpool.setString(i++, getRiskCode());
        dbpool.setString(i++, getSerialNo());
        dbpool.setString(i++, getLineNo());
        dbpool.setString(i++, getTitleName());
        dbpool.setString(i++, getClauseCode());
        dbpool.setString(i++, getClauses());
        dbpool.setString(i++, getTitleFlag());
        dbpool.setString(i++, getFlag());
        dbpool.setString(i++, getClauseCodeType());
        // The WHERE values come from the same getters as the SET values, so the key columns are
        // written back unchanged; this method cannot move a row to a new key.
        dbpool.setString(i++, getProposalNo());
        dbpool.setString(i++, getSerialNo());
        dbpool.setString(i++, getLineNo());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * 将当前对象更新到PrpTengage表
     * @throws Exception
     */
    public void update() throws Exception {

        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();

        } catch (Exception ex) {

            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;

        } finally {

            dbpool.close();

        }
    }

    /**
     * Loads the first matching row into this object and returns 0; when no row matches, it returns
     * 100 and leaves the fields as they were.
     */
    public int getInfo(DbPool dbpool, String iProposalNo, String iSerialNo,
                       String iLineNo) throws Exception {

        int intResult = 0;

        ResultSet resultSet = null;

        String strSQL = " Select * From PrpTengage " +
                " Where ProposalNo =? And SerialNo = ? And LineNo = ?";

        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, iProposalNo);
        dbpool.setString(2, iSerialNo);
        dbpool.setString(3, iLineNo);
        resultSet = dbpool.executePreparedQuery();

        if (resultSet.next()) {

            this.setProposalNo(resultSet.getString("proposalNo"));
            this.setRiskCode(resultSet.getString("riskCode"));
            // getInt followed by string concatenation turns the numeric column into text, for
            // example 3 into "3"; a SQL NULL becomes "0" because getInt returns 0 for NULL.
            this.setSerialNo(resultSet.getInt("serialNo") + "");
            this.setLineNo(resultSet.getInt("lineNo") + "");
            this.setClauseCode(resultSet.getString("clauseCode"));
            // Here Clauses is read with getString, while the finders stream the CLOB and fall back
            // to a placeholder.
            this.setClauses(resultSet.getString("clauses"));
            this.setTitleFlag(resultSet.getString("titleFlag"));
            this.setFlag(resultSet.getString("flag"));
            this.setClauseCodeType(resultSet.getString("ClauseCodeType"));
            this.setTitleName(resultSet.getString("TitleName"));
            intResult = 0;

        } else {

            intResult = 100;

        }

        resultSet.close();
        dbpool.closePreparedStatement();

        return intResult;

    }

    /**
     * 根据主键堆当前对象赋值
     * @param iProposalNo
     * @param iSerialNo
     * @param iLineNo
     * @return
     * @throws Exception
     */
    public int getInfo(String iProposalNo, String iSerialNo, String iLineNo)
            throws Exception {

        // This is only a read, so no transaction is opened; the pool is still closed on every
        // path.
        int intResult = 0;

        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {

            intResult = getInfo(dbpool, iProposalNo, iSerialNo, iLineNo);
            dbpool.close();

        } catch (Exception ex) {

            dbpool.close();
            throw ex;

        } finally {

            dbpool.close();

        }

        return intResult;

    }

    /**
     * open, fetch and close have empty bodies, so calling them has no effect.
     */
    public void open(String iWhere) {}

    public void fetch(int iFetchCount) {}
    public void close() {}

    /**
     * 按条件查询并的记录个数
     * @param dbpool
     * @param iWhere
     * @return
     * @throws Exception
     */
    public int getCount(DbPool dbpool, String iWhere) throws Exception {

    	int i = 0;

    	ResultSet resultSet = null;

    	// iWhere is appended verbatim after WHERE, so it must be a complete condition without the
    	// keyword. For example, "RiskCode = 'A'" gives SELECT COUNT(*) FROM PrpTengage WHERE
    	// RiskCode = 'A'.
    	String strSQL = " SELECT COUNT(*) FROM PrpTengage WHERE " +
				iWhere;

    	resultSet = dbpool.query(strSQL);

    	// COUNT(*) returns exactly one row, so i becomes the count, which is 0 when nothing
    	// matches.
    	if (resultSet.next()) {

    		i = resultSet.getInt(1);
    		resultSet.close();

    	}

    	return i;

   }

    public int getCount(String iWhere) throws Exception {

    	int i = 0;

    	DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
    	try {

    		i = getCount(dbpool, iWhere);
    		dbpool.close();

    	} catch (Exception ex) {

    		dbpool.close();
    		throw ex;

    	} finally {

    		dbpool.close();

    	}

    	return i;

    }

    /**
     * 按条件查找Vector
     * @param iWhere
     * @return
     * @throws Exception
     * @throws SQLException
     * @throws NamingException
     */
    public Vector findByConditions(String iWhere) throws Exception, SQLException,
            NamingException {

        // This initial Vector is replaced by the inner call's result whenever that call returns.
        Vector vPrpTengage = new Vector();

        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {

            vPrpTengage = findByConditions(dbpool, iWhere);
            dbpool.close();

        } catch (SQLException ex) {

            dbpool.close();
            throw ex;

        } catch (javax.naming.NamingException ex) {

            dbpool.close();
            throw ex;

        } finally {

            dbpool.close();

        }

        return vPrpTengage;
    }

    /**
     * 按条件查找Vector
     * @param dbpool
     * @param iWhere
     * @return
     * @throws SQLException
     * @throws NamingException
     */
    public Vector findByConditions(DbPool dbpool, String iWhere) throws
            SQLException, NamingException {

        // Unlike getCount, iWhere goes to query unchanged, so it must be a full SELECT statement
        // returning every column read below, including clauses; the outer overload passes it on as
        // is.
        Vector vts = new Vector();

        PrpTengageSchema tPrpTengage = null;

        ResultSet resultSet = null;

        resultSet = dbpool.query(iWhere);

        while (resultSet.next()) {

            tPrpTengage = new PrpTengageSchema();

            tPrpTengage.setProposalNo(resultSet.getString("proposalNo"));
            tPrpTengage.setRiskCode(resultSet.getString("riskCode"));
            tPrpTengage.setSerialNo(resultSet.getInt("serialNo") + "");
            tPrpTengage.setLineNo(resultSet.getInt("lineNo") + "");
            tPrpTengage.setClauseCode(resultSet.getString("clauseCode"));
            tPrpTengage.setTitleFlag(resultSet.getString("titleFlag"));
            tPrpTengage.setFlag(resultSet.getString("flag"));
            tPrpTengage.setClauseCodeType(resultSet.getString("ClauseCodeType"));
            tPrpTengage.setTitleName(resultSet.getString("TitleName"));

            // A null CLOB becomes a fixed placeholder text, so Clauses is never left null on this
            // branch.
            if (resultSet.getClob("clauses") == null) {

                tPrpTengage.setClauses("条款暂无内容");

            } else {

                Reader input = resultSet.getClob("clauses").getCharacterStream();
                BufferedReader reader = new BufferedReader(input);

                StringBuffer buffer = new StringBuffer();

                String line = null;
                String str = null;

                try {

                    // The text is read line by line with "\n" appended after each line, so line
                    // endings are normalized and a non-empty result always ends in a newline. For
                    // example, "a\r\nb" becomes "a\nb\n".
                    for (line = reader.readLine(); line != null; line = reader.readLine()) {

                        buffer.append(line);
                        buffer.append("\n");
                    }

                    str = buffer.toString();

                } catch (IOException ex) {
                    // On an IOException, str stays null, so the row is still added with a null
                    // Clauses and the error is only printed.
                    ex.printStackTrace();
                }

                tPrpTengage.setClauses(str);

            }

            // One new schema object is added per row, in the order the query returns them.
            vts.add(tPrpTengage);


        }

        resultSet.close();

        return vts;

    }


    /**
     * PrpTengage查询
     * @param dbpool
     * @param iProposalNo
     * @return
     * @throws Exception
     */
    public Vector findByProposalNo(DbPool dbpool, String iProposalNo) throws
            Exception {

        Vector vts = new Vector();

        PrpTengageSchema tPrpTengage = null;

        ResultSet resultSet = null;

        // The mapping is the same as in findByConditions, but the SQL is fixed and bound to one
        // ProposalNo. There is no ORDER BY, so the order of the returned rows is whatever the
        // database yields.
        String strSQL = " Select * From PrpTengage Where ProposalNo = ?";

        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, iProposalNo);
        resultSet = dbpool.executePreparedQuery();

        while (resultSet.next()) {

            tPrpTengage = new PrpTengageSchema();

            tPrpTengage.setProposalNo(resultSet.getString("proposalNo"));
            tPrpTengage.setRiskCode(resultSet.getString("riskCode"));
            tPrpTengage.setSerialNo(resultSet.getInt("serialNo") + "");
            tPrpTengage.setLineNo(resultSet.getInt("lineNo") + "");
            tPrpTengage.setClauseCode(resultSet.getString("clauseCode"));
            tPrpTengage.setTitleFlag(resultSet.getString("titleFlag"));
            tPrpTengage.setFlag(resultSet.getString("flag"));
            tPrpTengage.setClauseCodeType(resultSet.getString("ClauseCodeType"));
            tPrpTengage.setTitleName(resultSet.getString("TitleName"));


            // The same placeholder and streaming rules as in findByConditions apply here, so both
            // finders fill Clauses in the same way.
            if (resultSet.getClob("clauses") == null) {

                tPrpTengage.setClauses("条款暂无内容");

            } else {

                Reader input = resultSet.getClob("clauses").getCharacterStream();
                BufferedReader reader = new BufferedReader(input);

                StringBuffer buffer = new StringBuffer();

                String line = null;

                String str = null;

                try {

                    for (line = reader.readLine(); line != null; line = reader.readLine()) {

                        buffer.append(line);
                        buffer.append("\n");
                    }

                    str = buffer.toString();

                } catch (IOException ex) {
                    ex.printStackTrace();
                }

                tPrpTengage.setClauses(str);

            }

            vts.add(tPrpTengage);


        }

        resultSet.close();
        // This method prepared a statement itself, so it closes that statement after the result
        // set; findByConditions goes through query and has no prepared statement to close.
        dbpool.closePreparedStatement();

        return vts;

    }

    /**
     * main has an empty body, so running the class directly does nothing.
     */
    public static void main(String[] args) {
    }
}
