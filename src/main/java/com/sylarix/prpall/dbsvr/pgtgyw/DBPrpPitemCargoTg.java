/*
 * Reads and writes rows of the PrpPitemCargoTg table using the field values held by the inherited
 * schema object. Each operation comes in two forms: one takes an already open DbPool and only runs
 * the SQL, and a wrapper opens a pool on the data source named by the DDCCDATASOURCE setting,
 * calls the first form and closes the pool. The insert, update and delete wrappers also run their
 * statement inside a transaction, committing on success and rolling back before rethrowing on
 * failure. Single rows are located by the EndorseNo, ItemNo and LineNo columns together.
 */
package com.sylarix.prpall.dbsvr.pgtgyw;

import com.sylarix.prpall.schematg.PrpPitemCargoTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.Str;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema so getInfo can fill this object's own fields, while findByConditions returns
 * separate schema objects.
 */
public class DBPrpPitemCargoTg extends PrpPitemCargoTgSchema
{
    public DBPrpPitemCargoTg()
    {
    }

    public void insert(DbPool dbpool) throws Exception
    {
        Str.replace(this.getMarks(), "'", "''");
        Str.replace(this.getQuantity(), "'", "''");
        Str.replace(this.getItemDescription(), "'", "''");
        // All nine columns are bound through placeholders in the same order as the column list, so
        // the index counter runs from 1 to 9 and must stay in step if a column is added.
        String strSQL = " Insert Into PrpPitemCargoTg( EndorseNo, PolicyNo, RiskCode, ItemNo, LineNo, Marks, Quantity, ItemDescription, Flag) values(?,?,?,?,?,?,?,?,?)";
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, this.getEndorseNo());
        dbpool.setString(index++, this.getPolicyNo());
        dbpool.setString(index++, this.getRiskCode());
        // ItemNo and LineNo are bound as long values, while the other columns are bound as
        // strings.
        dbpool.setLong(index++, this.getItemNo());
        dbpool.setLong(index++, this.getLineNo());
        dbpool.setString(index++, this.getMarks());
        dbpool.setString(index++, this.getQuantity());
        dbpool.setString(index++, this.getItemDescription());
        dbpool.setString(index++, this.getFlag());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    public void insert() throws Exception
    {
        DbPool dbpool = new DbPool();
        // The pool is opened before the try, so a failure to open propagates without reaching the
        // rollback step.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            // The transaction covers only this one insert; if the statement or the commit fails,
            // the catch rolls it back and rethrows the original exception.
            dbpool.beginTransaction();
            this.insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception ex)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }
        finally
        {
            dbpool.close();
        }
    }

    // Doubles single quotes so a value cannot break out of its SQL literal
    private static String quote(String value)
    {
        // A null value stays null, and StringBuilder.append then writes it as the four letters
        // null, so the query compares against the literal 'null'.
        return value == null ? null : value.replace("'", "''");
    }

    public void delete(DbPool dbpool, String endorseNo, String itemNo, String lineNo) throws Exception
    {
        // Key values go into quoted literals rather than bound parameters; for example an
        // endorseNo of O'K becomes 'O''K'. ItemNo and LineNo are compared as quoted strings here,
        // unlike the long values bound by insert and update.
        String strSQL = new StringBuilder(" Delete From PrpPitemCargoTg Where EndorseNo = ").append("'").append(quote(endorseNo)).append("'").append(" And ItemNo = ").append("'").append(quote(itemNo)).append("'").append(" And LineNo = ").append("'").append(quote(lineNo)).append("'").toString();
        dbpool.delete(strSQL);

    }

    public void delete(String endorseNo, String itemNo, String lineNo) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            // The delete runs inside its own transaction and is rolled back if the statement or
            // the commit throws.
            dbpool.beginTransaction();
            this.delete(dbpool, endorseNo, itemNo, lineNo);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception ex)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }
        finally
        {
            dbpool.close();
        }
    }

    public void update(DbPool dbpool) throws Exception
    {
        Str.replace(this.getMarks(), "'", "''");
        Str.replace(this.getQuantity(), "'", "''");
        Str.replace(this.getItemDescription(), "'", "''");
        // The three key columns appear in both SET and WHERE and take their values from the same
        // getters, so the row matched is the one whose key equals this object's current key, and
        // that key is written back unchanged.
        String strSQL = " Update PrpPitemCargoTg Set EndorseNo = ?, PolicyNo = ?, RiskCode = ?, ItemNo = ?, LineNo = ?, Marks = ?, Quantity = ?, ItemDescription = ?, Flag = ? Where EndorseNo = ? And ItemNo = ? And LineNo = ?";
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, this.getEndorseNo());
        dbpool.setString(index++, this.getPolicyNo());
        dbpool.setString(index++, this.getRiskCode());
        dbpool.setLong(index++, this.getItemNo());
        dbpool.setLong(index++, this.getLineNo());
        dbpool.setString(index++, this.getMarks());
        dbpool.setString(index++, this.getQuantity());
        dbpool.setString(index++, this.getItemDescription());
        dbpool.setString(index++, this.getFlag());
        // Parameters 10 to 12 fill the WHERE clause and must follow its order: EndorseNo, ItemNo,
        // LineNo.
        dbpool.setString(index++, this.getEndorseNo());
        dbpool.setLong(index++, this.getItemNo());
        dbpool.setLong(index++, this.getLineNo());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    public void update() throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            this.update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception ex)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }
        finally
        {
            dbpool.close();
        }
    }

    public int getInfo(DbPool dbpool, String endorseNo, String itemNo, String lineNo) throws Exception
    {
        int intResult = 0;
        // Uses the same quote-doubling literal form as delete to build the lookup.
        String strSQL = new StringBuilder(" Select * From PrpPitemCargoTg Where EndorseNo = ").append("'").append(quote(endorseNo)).append("'").append(" And ItemNo = ").append("'").append(quote(itemNo)).append("'").append(" And LineNo = ").append("'").append(quote(lineNo)).append("'").toString();
        ResultSet rs = dbpool.query(strSQL);
        // Only the first matching row is copied into this object; any further rows are ignored.
        if (rs.next())
        {
            this.setEndorseNo(rs.getString("endorseNo"));
            this.setPolicyNo(rs.getString("policyNo"));
            this.setRiskCode(rs.getString("riskCode"));
            // getInt returns 0 for a SQL NULL, so a missing item number is stored as the string 0,
            // while a value of 3 is stored as 3.
            this.setItemNo(new StringBuilder().append(rs.getInt("itemNo")).toString());
            this.setLineNo(new StringBuilder().append(rs.getInt("lineNo")).toString());
            this.setMarks(rs.getString("marks"));
            this.setQuantity(rs.getString("quantity"));
            this.setItemDescription(rs.getString("itemDescription"));
            this.setFlag(rs.getString("flag"));
            intResult =  0;
        }
        else
        {
            // 100 signals that no row matched; the object's fields keep whatever values they held
            // before the call.
            intResult =  100;
        }
        rs.close();
        return intResult;
    }

    public int getInfo(String endorseNo, String itemNo, String lineNo) throws Exception
    {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
            // The 0 or 100 status from the pool-based lookup is passed back unchanged, and this
            // object's fields are filled as a side effect.
            intResult = this.getInfo(dbpool, endorseNo, itemNo, lineNo);
            dbpool.close();
        }
        catch (Exception ex)
        {
            dbpool.close();
            throw ex;
        }
        finally
        {
            dbpool.close();
        }
        return intResult;
    }

    public void open(String strSQL)
    {

    }

    public void fetch(int index)
    {

    }

    public void close()
    {

    }

    public int getCount(DbPool dbpool, String strWhere) throws Exception
    {
        int intCount = 0;
        // strWhere is appended as given, without quoting, so the caller supplies the whole
        // condition text; the statement then passes through SqlUtils.getWherePartForGetCount
        // before it is run.
        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpPitemCargoTg WHERE ").append(strWhere).toString();
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);
        ResultSet rs = dbpool.query(strSQL);
        // An empty result leaves the count at 0.
        if (rs.next())
        {
            intCount = rs.getInt(1);
            rs.close();
        }
        return intCount;
    }


    public  int getCount(String strWhere) throws Exception
    {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        // Unlike the write wrappers, this read opens no transaction.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            intCount = getCount(dbpool, strWhere);
            dbpool.close();
        }
        catch (Exception ex)
        {
            dbpool.close();
            throw ex;
        }
        finally
        {
            dbpool.close();
        }
        return intCount;
    }

    /**
     * Opens its own pool and closes it on every path; exceptions other than SQLException and
     * NamingException skip both catch blocks but still reach the close in finally.
     */
    public Vector findByConditions(String strSQL) throws Exception , SQLException , NamingException
    {
        Vector v = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            v = findByConditions(dbpool, strSQL);
            dbpool.close();
        }
        catch (SQLException ex)
        {
            dbpool.close();
            throw ex;
        }
        catch (NamingException ex1)
        {
            dbpool.close();
            throw ex1;
        }
        finally
        {
            dbpool.close();
        }
        return v;
    }

    /**
     * strSQL must be a complete query whose result includes the nine columns read below. Each row
     * becomes a new PrpPitemCargoTgSchema, not a DBPrpPitemCargoTg, added in result order, and a
     * query with no rows gives an empty Vector.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException , NamingException
    {
        Vector v = new Vector();
        PrpPitemCargoTgSchema tSchema = null;
        ResultSet rs = dbpool.query(strSQL);
        while(rs.next())
        {
            tSchema = new PrpPitemCargoTgSchema();
            tSchema.setEndorseNo(rs.getString("endorseNo"));
            tSchema.setPolicyNo(rs.getString("policyNo"));
            tSchema.setRiskCode(rs.getString("riskCode"));
            // As in getInfo, a NULL item or line number reads as 0 and is stored as the string 0.
            tSchema.setItemNo(new StringBuilder().append(rs.getInt("itemNo")).toString());
            tSchema.setLineNo(new StringBuilder().append(rs.getInt("lineNo")).toString());
            tSchema.setMarks(rs.getString("marks"));
            tSchema.setQuantity(rs.getString("quantity"));
            tSchema.setItemDescription(rs.getString("itemDescription"));
            tSchema.setFlag(rs.getString("flag"));
            v.add(tSchema);
        }
        rs.close();
        return v;
    }

    public static void main(String[] args)
    {
    }

}
