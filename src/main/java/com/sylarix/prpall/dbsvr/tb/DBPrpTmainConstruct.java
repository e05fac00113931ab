/*
 * Writes and reads rows of the PrpTmainConstruct table using the field values inherited from
 * PrpTmainConstructSchema, all bound and read as strings. Most operations come in two forms. One
 * form works on a DbPool the caller supplies and leaves the connection and transaction to the
 * caller. The other form opens its own pool on the data source named by the DDCCDATASOURCE
 * property, calls the first form and closes the pool. Insert, update and delete change rows by
 * ProposalNo; getInfo fills this object from a row, while findByConditions and findByProposalNo
 * return new schema objects in a Vector.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTmainConstructSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Works on its own inherited fields: set them before insert or update, and read them after
 * getInfo; the finder methods leave them untouched and return separate objects instead.
 */
public class DBPrpTmainConstruct extends PrpTmainConstructSchema
{
    /* -- 构造函数 -- */
    public DBPrpTmainConstruct()
    {
    }

    /* -- 插入函数 -- */
    public void insert(DbPool dbpool)throws Exception
    {
        String strSQL = " Insert Into PrpTmainConstruct( "
            + "ProposalNo, "
            + "RiskCode, "
            + "ConstructName, "
            + "ConstructType, "
            + "ConstructAddress, "
            + "ConstructAge, "
            + "ConstructStruct, "
            + "QuakeGrade, "
            + "Purpose, "
            + "Quantity, "
            + "TestStartDate, "
            + "TestEndDate, "
            + "TestPeriod, "
            + "SetDate, "
            + "StartFixDate, "
            + "EndFixDate, "
            + "StartAddDate, "
            + "EndAddDate, "
            + "AddAssureMonth, "
            + "Remark, "
            + "RiskKind, "
            + "Flag, "
            + "TestTimeUnit, "
            + "AddTimeUnit"
            + ") values("
            + "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?"
            + ")";

        // The setString calls that follow fill the placeholders of this prepared statement, so
        // they must come after this call.
        dbpool.prepareStatement(strSQL);
        
        // Placeholder positions start at 1; after the last bind index is 25, one past the 24th
        // placeholder.
        int index=1;
        
        dbpool.setString(index++, this.getProposalNo());
        dbpool.setString(index++, this.getRiskCode());
        dbpool.setString(index++, this.getConstructName());
        dbpool.setString(index++, this.getConstructType());
        dbpool.setString(index++, this.getConstructAddress());
        dbpool.setString(index++, this.getConstructAge());
        dbpool.setString(index++, this.getConstructStruct());
        dbpool.setString(index++, this.getQuakeGrade());
        dbpool.setString(index++, this.getPurpose());
        dbpool.setString(index++, this.getQuantity());
        dbpool.setString(index++, this.getTestStartDate());
        dbpool.setString(index++, this.getTestEndDate());
        dbpool.setString(index++, this.getTestPeriod());
        dbpool.setString(index++, this.getSetDate());
        dbpool.setString(index++, this.getStartFixDate());
        dbpool.setString(index++, this.getEndFixDate());
        dbpool.setString(index++, this.getStartAddDate());
        dbpool.setString(index++, this.getEndAddDate());
        dbpool.setString(index++, this.getAddAssureMonth());
        dbpool.setString(index++, this.getRemark());
        dbpool.setString(index++, this.getRiskKind());
        dbpool.setString(index++, this.getFlag());
        dbpool.setString(index++, this.getTestTimeUnit());
        dbpool.setString(index++, this.getAddTimeUnit());

        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();

    }

    /**
     * Runs the pooled insert in its own transaction: commit on success, or roll back and rethrow
     * on any exception, with the pool closed on every path.
     */
    public void insert()throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    
        try
        {
            dbpool.beginTransaction();
            this.insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } 
        catch (Exception ex)
        {
            // The rollback comes before close so the uncommitted work is undone on the connection
            // before it is released.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }
        finally
        {
            dbpool.close();            
        }
    }

    /* -- 删除函数 -- */
    public void delete(DbPool dbpool,String iProposalNo)throws Exception
    {
        String strSQL = " Delete From PrpTmainConstruct Where ProposalNo = ?";
        dbpool.prepareStatement(strSQL);

        dbpool.setString(1,iProposalNo);

        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();        
    }
    
    /**
     * Same pattern as insert(): its own pool and transaction around the pooled delete, rolled back
     * and rethrown on failure.
     */
    public void delete(String iProposalNo)throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    
        try
        {
            dbpool.beginTransaction();
            this.delete(dbpool,iProposalNo);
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

    /* -- 更新函数 -- */
    public void update(DbPool dbpool)throws Exception
    {
        // This list puts ConstructStruct before ConstructAge, unlike insert; the bindings below
        // follow this order, so reorder both together.
        String strSQL = " Update PrpTmainConstruct Set "
            + "ProposalNo = ?, "
            + "RiskCode = ?, "
            + "ConstructName = ?, "
            + "ConstructType = ?, "
            + "ConstructAddress = ?, "
            + "ConstructStruct = ?, "
            + "ConstructAge = ?, "
            + "QuakeGrade = ?, "
            + "Purpose = ?, "
            + "Quantity = ?, "
            + "TestStartDate = ?, "
            + "TestEndDate = ?, "
            + "TestPeriod = ?, "
            + "SetDate = ?, "
            + "StartFixDate = ?, "
            + "EndFixDate = ?, "
            + "StartAddDate = ?, "
            + "EndAddDate = ?, "
            + "AddAssureMonth = ?, "
            + "Remark = ?, "
            + "RiskKind = ?, "
            + "Flag = ?, "
            + "TestTimeUnit = ?, "
            + "AddTimeUnit = ? "
            + "Where ProposalNo = ?";

        dbpool.prepareStatement(strSQL);

        int index=1;
        
        dbpool.setString(index++, this.getProposalNo());
        dbpool.setString(index++, this.getRiskCode());
        dbpool.setString(index++, this.getConstructName());
        dbpool.setString(index++, this.getConstructType());
        dbpool.setString(index++, this.getConstructAddress());
        dbpool.setString(index++, this.getConstructStruct());
        dbpool.setString(index++, this.getConstructAge());
        dbpool.setString(index++, this.getQuakeGrade());
        dbpool.setString(index++, this.getPurpose());
        dbpool.setString(index++, this.getQuantity());
        dbpool.setString(index++, this.getTestStartDate());
        dbpool.setString(index++, this.getTestEndDate());
        dbpool.setString(index++, this.getTestPeriod());
        dbpool.setString(index++, this.getSetDate());
        dbpool.setString(index++, this.getStartFixDate());
        dbpool.setString(index++, this.getEndFixDate());
        dbpool.setString(index++, this.getStartAddDate());
        dbpool.setString(index++, this.getEndAddDate());
        dbpool.setString(index++, this.getAddAssureMonth());
        dbpool.setString(index++, this.getRemark());
        dbpool.setString(index++, this.getRiskKind());
        dbpool.setString(index++, this.getFlag());
        dbpool.setString(index++, this.getTestTimeUnit());
        dbpool.setString(index++, this.getAddTimeUnit());
        // The 25th placeholder is the Where key, bound from the same getter as the first, so the
        // key written is the key matched.
        dbpool.setString(index++, this.getProposalNo());
        
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();        
    }

    /**
     * Same transaction pattern as insert(), wrapped around the pooled update.
     */
    public void update()throws Exception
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
    
    /* -- 获取函数:返回整数 -- */
    public int getInfo(DbPool dbpool,String iProposalNo)throws Exception
    {
        int intResult = 0;

        String strSQL = " Select * From PrpTmainConstruct Where ProposalNo = ?";
        dbpool.prepareStatement(strSQL);
        
        dbpool.setString(1,iProposalNo);
        
        ResultSet resultSet = dbpool.executePreparedQuery();
        if ( resultSet.next())
        {
            this.setProposalNo(resultSet.getString("proposalNo"));
            this.setRiskCode(resultSet.getString("riskCode"));
            this.setConstructName(resultSet.getString("constructName"));
            this.setConstructType(resultSet.getString("constructType"));
            this.setConstructAddress(resultSet.getString("constructAddress"));
            this.setConstructAge(resultSet.getString("constructage"));
            this.setConstructStruct(resultSet.getString("constructstruct"));
            this.setQuakeGrade(resultSet.getString("QuakeGrade"));
            this.setPurpose(resultSet.getString("purpose"));
            // getDouble gives 0 for SQL NULL and the concatenation gives Java's double text, so a
            // stored 3 becomes "3.0" and NULL becomes "0.0".
            this.setQuantity("" + resultSet.getDouble("quantity"));
            // Concatenating a java.sql.Date gives its yyyy-mm-dd text, while a NULL column gives
            // the four-letter text null rather than a Java null.
            this.setTestStartDate("" + resultSet.getDate("TestStartDate"));
            this.setTestEndDate("" + resultSet.getDate("TestEndDate"));
            this.setTestPeriod("" + resultSet.getDouble("testPeriod"));
            this.setSetDate("" + resultSet.getDate("setDate"));
            this.setStartFixDate("" + resultSet.getDate("startFixDate"));
            this.setEndFixDate("" + resultSet.getDate("endFixDate"));
            this.setStartAddDate("" + resultSet.getDate("startAddDate"));
            this.setEndAddDate("" + resultSet.getDate("endAddDate"));
            // AddAssureMonth is read as a plain string, so it is not reformatted like quantity or
            // testPeriod.
            this.setAddAssureMonth(resultSet.getString("AddAssureMonth"));
            this.setRemark(resultSet.getString("remark"));
            this.setRiskKind(resultSet.getString("riskkind"));
            this.setFlag(resultSet.getString("flag"));
            this.setTestTimeUnit(resultSet.getString("testTimeUnit"));
            this.setAddTimeUnit(resultSet.getString("addTimeUnit"));
            intResult = 0;
        }
        else
        {
            // 查无符合条件的记录
            intResult = 100;
        }
        resultSet.close();
        dbpool.closePreparedStatement();

        return intResult;
    }
    
    /**
     * A read only, so no transaction is begun; the pool is opened, queried through the pooled
     * getInfo and closed, and 0 or 100 is passed through.
     */
    public int getInfo(String iProposalNo)throws Exception
    {
        int intResult = 0;
        
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
            intResult = this.getInfo(dbpool, iProposalNo);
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
    
    public void open(String strWhere)
    { 
    }
    
    public void fetch(int iIndex)
    { 
    }
    
    public void close()
    {
    }
    
    /**
     * iWhere is appended as it stands after WHERE, so it must be a whole condition such as
     * ProposalNo = 'X', with any quoting done by the caller; the count is 0 if the query returns
     * no row.
     */
    public int getCount(DbPool dbpool, String iWhere)throws Exception
    {
        int intCount = 0;

        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpTmainConstruct WHERE ").append(iWhere).toString();

        ResultSet resultSet = dbpool.query(strSQL);
        
        if (resultSet.next())
        {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }    
        return intCount;
    }    
   
    /**
     * Opens its own pool without a transaction, counts through the pooled form and closes the pool
     * on every path.
     */
    public int getCount(String iWhere)throws Exception
    {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try
        {
            intCount = this.getCount(dbpool,iWhere);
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
    
    /* -- 取出符合条件的数据集 -- */
    public Vector findByConditions(String iWhere) throws Exception,SQLException,NamingException
    {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            vector = this.findByConditions(dbpool, iWhere);
            
            dbpool.close();
        }
        catch(SQLException ex)
        {
            dbpool.close();
            throw ex;
        }
        catch(NamingException ex)
        {
            dbpool.close();
            throw ex;
        }
        finally
        {
            dbpool.close();
        }        
        return vector;
    }

    /**
     * iWhere is run as the entire SQL statement rather than being added to a fixed query, so
     * callers pass a full SELECT whose result has every column read below. Each row becomes a new
     * schema object added in result order, and an empty result gives an empty Vector.
     */
    public Vector findByConditions(DbPool dbpool, String iWhere) throws SQLException,NamingException
    {
        Vector vector = new Vector();
        PrpTmainConstructSchema mainSchema = null;
        ResultSet resultSet = dbpool.query(iWhere);

        while( resultSet.next())
        {
            mainSchema = new PrpTmainConstructSchema();
            mainSchema.setProposalNo(resultSet.getString("proposalNo"));
            mainSchema.setRiskCode(resultSet.getString("riskCode"));
            mainSchema.setConstructName(resultSet.getString("constructName"));
            mainSchema.setConstructType(resultSet.getString("constructType"));
            mainSchema.setConstructAddress(resultSet.getString("constructAddress"));
            // Uses the same conversions as getInfo: numbers through getDouble, and dates through
            // string concatenation.
            mainSchema.setPurpose(resultSet.getString("purpose"));
            mainSchema.setConstructAge(resultSet.getString("constructage"));
            mainSchema.setConstructStruct(resultSet.getString("constructstruct"));
            mainSchema.setQuakeGrade(resultSet.getString("quakegrade"));
            mainSchema.setQuantity(""+resultSet.getDouble("quantity"));
            mainSchema.setTestStartDate(""+resultSet.getDate("testStartDate"));
            mainSchema.setTestEndDate(""+resultSet.getDate("testEndDate"));
            mainSchema.setTestPeriod(""+resultSet.getDouble("testPeriod"));
            mainSchema.setSetDate(""+resultSet.getDate("setDate"));
            mainSchema.setStartFixDate(""+resultSet.getDate("startFixDate"));
            mainSchema.setEndFixDate(""+resultSet.getDate("endFixDate"));
            mainSchema.setStartAddDate(""+resultSet.getDate("startAddDate"));
            mainSchema.setEndAddDate(""+resultSet.getDate("endAddDate"));
            mainSchema.setAddAssureMonth(resultSet.getString("AddAssureMonth"));
            mainSchema.setRemark(resultSet.getString("remark"));
            mainSchema.setRiskKind(resultSet.getString("riskkind"));
            mainSchema.setFlag(resultSet.getString("flag"));
            mainSchema.setTestTimeUnit(resultSet.getString("testTimeUnit"));
            mainSchema.setAddTimeUnit(resultSet.getString("addTimeUnit"));
            vector.add(mainSchema);
        }
        resultSet.close();
        
        return vector;
    }    
    
    /**
     * Unlike getInfo, returns every row with the key as new objects and leaves this object's
     * fields as they were; the key is bound as a parameter, so it needs no quoting.
     */
    public Vector findByProposalNo(DbPool dbpool,String iProposalNo)throws Exception
    {
        Vector vector = new Vector();
        PrpTmainConstructSchema mainSchema = null;

        String strSQL = " Select * From PrpTmainConstruct Where ProposalNo = ?";

        dbpool.prepareStatement(strSQL);

        dbpool.setString(1,iProposalNo);

        ResultSet resultSet = dbpool.executePreparedQuery();

        // Each pass makes a fresh schema object, so the objects in the Vector share no state with
        // one another or with this object.
        while(resultSet.next())
        {
            mainSchema = new PrpTmainConstructSchema();
            
            mainSchema.setProposalNo(resultSet.getString("proposalNo"));
            mainSchema.setRiskCode(resultSet.getString("riskCode"));
            mainSchema.setConstructName(resultSet.getString("constructName"));
            mainSchema.setConstructType(resultSet.getString("constructType"));
            mainSchema.setConstructAddress(resultSet.getString("constructAddress"));
            mainSchema.setPurpose(resultSet.getString("purpose"));
            mainSchema.setConstructAge(resultSet.getString("constructage"));
            mainSchema.setConstructStruct(resultSet.getString("constructstruct"));
            mainSchema.setQuakeGrade(resultSet.getString("quakegrade"));
            mainSchema.setQuantity(""+resultSet.getDouble("quantity"));
            mainSchema.setTestStartDate(""+resultSet.getDate("testStartDate"));
            mainSchema.setTestEndDate(""+resultSet.getDate("testEndDate"));
            mainSchema.setTestPeriod(""+resultSet.getDouble("testPeriod"));
            mainSchema.setSetDate(""+resultSet.getDate("setDate"));
            mainSchema.setStartFixDate(""+resultSet.getDate("startFixDate"));
            mainSchema.setEndFixDate(""+resultSet.getDate("endFixDate"));
            mainSchema.setStartAddDate(""+resultSet.getDate("startAddDate"));
            mainSchema.setEndAddDate(""+resultSet.getDate("endAddDate"));
            mainSchema.setAddAssureMonth(resultSet.getString("AddAssureMonth"));
            mainSchema.setRemark(resultSet.getString("remark"));
            mainSchema.setRiskKind(resultSet.getString("riskkind"));
            mainSchema.setFlag(resultSet.getString("flag"));
            mainSchema.setTestTimeUnit(resultSet.getString("testTimeUnit"));
            mainSchema.setAddTimeUnit(resultSet.getString("addTimeUnit"));
            
            vector.add(mainSchema);        
        }
        resultSet.close();
        dbpool.closePreparedStatement();
        return vector;
    }
    
    public static void main(String[] args)
    {
    }

}
