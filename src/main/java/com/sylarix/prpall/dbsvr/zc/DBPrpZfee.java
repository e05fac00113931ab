/*
 * Maps rows of the PrpZfee table to and from the fields inherited from PrpZfeeSchema, using a
 * DbPool for all SQL. Each operation comes in two forms. One takes a caller's open DbPool and only
 * prepares, binds, executes and closes its statement. The other opens its own pool on the data
 * source named by the DDCCDATASOURCE property, delegates to the first, and closes the pool. A row
 * is identified by the pair ProvisonalNo and Currency; getInfo fills this object, while the find
 * methods build new PrpZfeeSchema objects into a Vector.
 */
package com.sylarix.prpall.dbsvr.zc;

import com.sylarix.prpall.schema.PrpZfeeSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extending the schema lets insert, update and getInfo use the inherited getters and setters as
 * the single record they write or fill.
 */
public class DBPrpZfee extends PrpZfeeSchema{
    //PrpZfee表的基本操作
    //插入信息到PrpZfee表中
    public void insert(DbPool dbpool) throws Exception{
        //定义操作的SQL语句
        String strSQL = " Insert Into ";
        // The column order here must match the binding order below, one column per placeholder,
        // fourteen in all.
        strSQL += " PrpZfee(";
        strSQL += " ProvisonalNo,";
        strSQL += " RiskCode,";
        strSQL += " Currency,";
        strSQL += " Amount,";
        strSQL += " Premium,";
        strSQL += " Flag,";
        strSQL += " Currency1,";
        strSQL += " ExchangeRate1,";
        strSQL += " Amount1,";
        strSQL += " Premium1,";
        strSQL += " Currency2,";
        strSQL += " ExchangeRate2,";
        strSQL += " Amount2,";
        strSQL += " Premium2";
        strSQL += ") values(";
        // There must be exactly as many placeholders as listed columns, or the statement fails
        // when it is prepared or executed.
        strSQL += "?,";
        strSQL += "?,";
        strSQL += "?,";
        strSQL += "?,";
        strSQL += "?,";
        strSQL += "?,";
        strSQL += "?,";
        strSQL += "?,";
        strSQL += "?,";
        strSQL += "?,";
        strSQL += "?,";
        strSQL += "?,";
        strSQL += "?,";
        strSQL += "?)";
        dbpool.prepareStatement(strSQL);

        //设置字段
        int i = 1;
        dbpool.setString(i++,getProvisonalNo());
        dbpool.setString(i++,getRiskCode());
        dbpool.setString(i++,getCurrency());
        // Amounts, premiums and exchange rates are held as strings by the schema and are bound
        // with setString like the text columns.
        dbpool.setString(i++,getAmount());
        dbpool.setString(i++,getPremium());
        dbpool.setString(i++,getFlag());
        dbpool.setString(i++,getCurrency1());
        dbpool.setString(i++,getExchangeRate1());
        dbpool.setString(i++,getAmount1());
        dbpool.setString(i++,getPremium1());
        dbpool.setString(i++,getCurrency2());
        dbpool.setString(i++,getExchangeRate2());
        dbpool.setString(i++,getAmount2());
        dbpool.setString(i++,getPremium2());
        //执行操作，插入数据到数据库
        dbpool.executePreparedUpdate();
        //关闭语句
        dbpool.closePreparedStatement();
    }

    //插入信息到数据库
    public void insert() throws Exception{
        // This form commits the row in its own transaction on its own connection; to make the
        // insert part of a larger unit of work, call insert(dbpool) with the caller's pool
        // instead.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
            // The transaction is begun before delegating so that a failure inside insert(dbpool)
            // can be undone by the rollback in the catch block.
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch(Exception ex){
            // The rollback comes before the exception is rethrown, so the caller still sees the
            // original failure and no partial write stays.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally{
            dbpool.close();
        }
    }
    
     //根据号码删除数据库中相应记录
    public void delete(DbPool dbpool,String strProvisonalNo,String strCurrency) throws Exception{
        // Deletes every row matching both keys; the affected-row count is not read, so a pair with
        // no matching row returns normally.
        String strSQL = "Delete From PrpZfee Where ProvisonalNo = ?" + " And Currency = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1,strProvisonalNo);
        dbpool.setString(2,strCurrency);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }
    //根据号码删除数据库中相应记录
    public void delete(String strProvisonalNo,String strCurrency) throws Exception{
        // Wraps the delete in the same begin, commit or rollback, and close sequence as insert().
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
            dbpool.beginTransaction();
            delete(dbpool,strProvisonalNo,strCurrency);
            dbpool.commitTransaction();
            dbpool.close();
        } catch(Exception ex){
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally{
            dbpool.close();
        }
    }

    //根据号码和币别更新数据库中相应记录
    public void update(DbPool dbpool) throws Exception{
        //定义操作的SQL语句
        String strSQL = " Update ";
        strSQL += " PrpZfee";
        strSQL += " Set ";
        // All fourteen columns are rewritten from the current fields, including the two key
        // columns, and the WHERE clause reads the same getters. Because of this, a row cannot be
        // moved to a new ProvisonalNo or Currency: once the fields hold the new values, the WHERE
        // clause looks for the new key and misses the old row.
        strSQL += " ProvisonalNo = ?,";
        strSQL += " RiskCode = ?,";
        strSQL += " Currency = ?,";
        strSQL += " Amount = ?,";
        strSQL += " Premium = ?,";
        strSQL += " Flag = ?,";
        strSQL += " Currency1 = ?,";
        strSQL += " ExchangeRate1 = ?,";
        strSQL += " Amount1 = ?,";
        strSQL += " Premium1 = ?,";
        strSQL += " Currency2 = ?,";
        strSQL += " ExchangeRate2 = ?,";
        strSQL += " Amount2 = ?,";
        strSQL += " Premium2 = ?";
        strSQL += " Where ProvisonalNo = ?";
        strSQL += " And Currency = ?";
        dbpool.prepareStatement(strSQL);

        //设置字段
        int i = 1;
        dbpool.setString(i++,getProvisonalNo());
        dbpool.setString(i++,getRiskCode());
        dbpool.setString(i++,getCurrency());
        dbpool.setString(i++,getAmount());
        dbpool.setString(i++,getPremium());
        dbpool.setString(i++,getFlag());
        dbpool.setString(i++,getCurrency1());
        dbpool.setString(i++,getExchangeRate1());
        dbpool.setString(i++,getAmount1());
        dbpool.setString(i++,getPremium1());
        dbpool.setString(i++,getCurrency2());
        dbpool.setString(i++,getExchangeRate2());
        dbpool.setString(i++,getAmount2());
        dbpool.setString(i++,getPremium2());
        //where 部分
        dbpool.setString(i++,getProvisonalNo());
        dbpool.setString(i++,getCurrency());
        //执行操作，修改数据库数据
        dbpool.executePreparedUpdate();
        //关闭语句
        dbpool.closePreparedStatement();
    }

    //根据号码和币别修改数据库中相应记录
    public void update() throws Exception{
        // Same transactional wrapper as insert(), so the update commits or rolls back on its own.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch(Exception ex){
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally{
            dbpool.close();
        }
    }

    //根据号码和币别从数据库提取数据，存于本对象；找到返回0，否则返回100
    public int getInfo(DbPool dbpool,String strProvisonalNo,String strCurrency) throws Exception{
        int intResult = 0;
        //定义操作的SQL语句
        String strSQL = " Select * From PrpZfee Where ProvisonalNo = ? And Currency = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1,strProvisonalNo);
        dbpool.setString(2,strCurrency);
        //获取数据
        ResultSet rs = dbpool.executePreparedQuery();
        // Only the first row is read; if several rows share the key pair, this object takes
        // whichever the database returns first.
        if (rs.next()){
            //设置字段
            setProvisonalNo(rs.getString("provisonalNo"));
            setRiskCode(rs.getString("riskCode"));
            setCurrency(rs.getString("currency"));
            setAmount(rs.getString("amount"));
            setPremium(rs.getString("premium"));
            setFlag(rs.getString("flag"));
            setCurrency1(rs.getString("currency1"));
            setExchangeRate1(rs.getString("exchangeRate1"));
            setAmount1(rs.getString("amount1"));
            setPremium1(rs.getString("premium1"));
            setCurrency2(rs.getString("currency2"));
            setExchangeRate2(rs.getString("exchangeRate2"));
            setAmount2(rs.getString("amount2"));
            setPremium2(rs.getString("premium2"));
            // 0 means found and 100 means not found; on 100 no setter runs, so the object keeps
            // whatever values it held before.
            intResult = 0; 
        }
        else
            intResult = 100;
        //关闭记录集与语句
        rs.close();
        dbpool.closePreparedStatement();
        return intResult;
    }

    //根据号码和币别从数据库提取数据，存于本对象
    public int getInfo(String strProvisonalNo,String strCurrency) throws Exception{
        // No transaction is begun here, since getInfo only reads; the pool is closed and any
        // exception rethrown.
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try{
            intResult = getInfo(dbpool,strProvisonalNo,strCurrency);
            dbpool.close();
        } catch(Exception ex){
            dbpool.close();
            throw ex;
        } finally{
            dbpool.close();
        }
        return intResult;
    }

    //打开游标
    public void open(String strSQL){
    }
    //数据下载
    public void fetch(int intCount){
    }
    //游标关闭
    public void close(){
    }

    //根据条件获取记录总数
    public int getCount(DbPool dbpool,String strWhere) throws Exception{
        int intCount = 0;
        // strWhere is appended as written and must be a complete condition, such as ProvisonalNo =
        // 'X'; an empty string leaves a bare WHERE, which the database rejects.
        String strSQL = " SELECT COUNT(*) FROM PrpZfee WHERE " + strWhere;
        ResultSet rs = dbpool.query(strSQL);
        // COUNT(*) returns one row even when nothing matches, so a condition with no matches
        // yields 0.
        if(rs.next()){
            intCount = rs.getInt(1);
            rs.close();
        }
        return intCount;
    }

    //根据条件获取记录总数
    public int getCount(String strWhere) throws Exception{
        // Opens a pool only for the count and closes it on every path before returning or
        // rethrowing.
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
            intCount = getCount(dbpool,strWhere);
            dbpool.close();
        } catch(Exception ex){
            dbpool.close();
            throw ex;
        } finally{
            dbpool.close();
        }
        return intCount;
    }
 
    //根据查询语句取PrpZfeeSchema集合
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException{
        // strSQL must be a full query whose result has all fourteen columns under these names,
        // because every row is read by name and a missing column raises SQLException.
        Vector v = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
            v = findByConditions(dbpool,strSQL);
            dbpool.close();
        } catch(SQLException ex){
        	dbpool.close();
        	throw ex;
    	} catch(NamingException ex){
    		dbpool.close();
    		throw ex;
        }
        finally{
        	dbpool.close();
        }
        return v;
    }
    /**
     * Each row becomes a new PrpZfeeSchema, so this object's own fields are untouched; a query
     * with no rows gives an empty Vector, not null.
     */
    public Vector findByConditions(DbPool dbpool,String strSQL) throws SQLException, NamingException{
        Vector v = new Vector();
        PrpZfeeSchema tPrpZfeeSchema = null;
        //获取数据
        ResultSet rs = dbpool.query(strSQL);
        while (rs.next()){
            tPrpZfeeSchema = new PrpZfeeSchema();
            //设置字段
            tPrpZfeeSchema.setProvisonalNo(rs.getString("provisonalNo"));
            tPrpZfeeSchema.setRiskCode(rs.getString("riskCode"));
            tPrpZfeeSchema.setCurrency(rs.getString("currency"));
            tPrpZfeeSchema.setAmount(rs.getString("amount"));
            tPrpZfeeSchema.setPremium(rs.getString("premium"));
            tPrpZfeeSchema.setFlag(rs.getString("flag"));
            tPrpZfeeSchema.setCurrency1(rs.getString("currency1"));
            tPrpZfeeSchema.setExchangeRate1(rs.getString("exchangeRate1"));
            tPrpZfeeSchema.setAmount1(rs.getString("amount1"));
            tPrpZfeeSchema.setPremium1(rs.getString("premium1"));
            tPrpZfeeSchema.setCurrency2(rs.getString("currency2"));
            tPrpZfeeSchema.setExchangeRate2(rs.getString("exchangeRate2"));
            tPrpZfeeSchema.setAmount2(rs.getString("amount2"));
            tPrpZfeeSchema.setPremium2(rs.getString("premium2"));
            v.add(tPrpZfeeSchema);
        }
        rs.close();
        return v;
    }
    //返回一个结果集
    public Vector findByProvisonalNo(DbPool dbpool,String iProvisonalNo) throws Exception{
        // Returns every Currency row for one ProvisonalNo; for example, two rows in different
        // currencies give a Vector of size 2, and none gives an empty Vector.
        Vector v = new Vector();
        PrpZfeeSchema tPrpZfeeSchema = null;
        //定义操作的SQL语句
        String strSQL = " Select * From PrpZfee Where ProvisonalNo = ?";
        dbpool.prepareStatement(strSQL);
        //设置字段
        dbpool.setString(1,iProvisonalNo);
        //获取数据
        ResultSet rs = dbpool.executePreparedQuery();
        while (rs.next()){
            tPrpZfeeSchema = new PrpZfeeSchema();
            //设置字段
            tPrpZfeeSchema.setProvisonalNo(rs.getString("provisonalNo"));
            tPrpZfeeSchema.setRiskCode(rs.getString("riskCode"));
            tPrpZfeeSchema.setCurrency(rs.getString("currency"));
            tPrpZfeeSchema.setAmount(rs.getString("amount"));
            tPrpZfeeSchema.setPremium(rs.getString("premium"));
            tPrpZfeeSchema.setFlag(rs.getString("flag"));
            tPrpZfeeSchema.setCurrency1(rs.getString("currency1"));
            tPrpZfeeSchema.setExchangeRate1(rs.getString("exchangeRate1"));
            tPrpZfeeSchema.setAmount1(rs.getString("amount1"));
            tPrpZfeeSchema.setPremium1(rs.getString("premium1"));
            tPrpZfeeSchema.setCurrency2(rs.getString("currency2"));
            tPrpZfeeSchema.setExchangeRate2(rs.getString("exchangeRate2"));
            tPrpZfeeSchema.setAmount2(rs.getString("amount2"));
            tPrpZfeeSchema.setPremium2(rs.getString("premium2"));
            v.add(tPrpZfeeSchema);
        }
        //关闭记录集与语句
        rs.close();
        // The prepared statement is closed after its result set, and the same pool can then
        // prepare the next statement.
        dbpool.closePreparedStatement();
        return v;
    }

	public static void main(String[] args) {}
}
