/*
 * Reads and writes rows of the PrpTexpenseTg expense table, keyed by proposal number, and turns a
 * loaded row into a PrpTexpenseDto. Each database operation comes in two forms: one takes a
 * caller's DbPool and runs only the SQL, and the other opens its own pool on the DDCCDATASOURCE
 * data source, wraps the call in a transaction when it writes, and closes the pool afterwards.
 * Field values live in the inherited schema object. The insert and update methods read those
 * values as bind parameters, while getInfo fills them from the row it finds. Callers needing
 * several statements in one transaction should use the DbPool forms.
 */
package com.sylarix.prpall.dbsvr.tbtgyw;

import com.sylarix.prpall.dto.domain.PrpTexpenseDto;
import com.sylarix.prpall.schematg.PrpTexpenseTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpTexpenseTg extends PrpTexpenseTgSchema {
    /**
	 * 将共保单子业务的费用信息转换成domain
	 */
	public PrpTexpenseDto PrpTexpenseTgToDto(DBPrpTexpenseTg dbPrpTexpenseTg){
		PrpTexpenseDto prpTexpenseDto = new PrpTexpenseDto();
		
		
		if(dbPrpTexpenseTg.getDutyRatio() != null&&!"".equals(dbPrpTexpenseTg.getDutyRatio())){//共保责任份额
        	prpTexpenseDto.setDutyRatio(Double.parseDouble(dbPrpTexpenseTg.getDutyRatio()));
         }
        if(dbPrpTexpenseTg.getTransferTax() != null&&!"".equals(dbPrpTexpenseTg.getTransferTax())){//转增手续费
        	prpTexpenseDto.setTransferTax(Double.parseDouble(dbPrpTexpenseTg.getTransferTax())); 
         }
        if(dbPrpTexpenseTg.getTaxRate() != null&&!"".equals(dbPrpTexpenseTg.getTaxRate())){//税率
        	prpTexpenseDto.setTaxRate(Double.parseDouble(dbPrpTexpenseTg.getTaxRate()));
         }
        if(dbPrpTexpenseTg.getTaxFee() != null&&!"".equals(dbPrpTexpenseTg.getTaxFee())){//税额
        	prpTexpenseDto.setTaxFee(Double.parseDouble(dbPrpTexpenseTg.getTaxFee())); 
         }
        if(dbPrpTexpenseTg.getManageFeeRate() != null&&!"".equals(dbPrpTexpenseTg.getManageFeeRate())){//手续费率
			 prpTexpenseDto.setManageFeeRate(Double.parseDouble(dbPrpTexpenseTg.getManageFeeRate()));
        }
        if(dbPrpTexpenseTg.getMaxManageFeeRate() != null&&!"".equals(dbPrpTexpenseTg.getMaxManageFeeRate())){//手续费封顶
        	prpTexpenseDto.setMaxManageFeeRate(Double.parseDouble(dbPrpTexpenseTg.getMaxManageFeeRate()));
        }
        if(dbPrpTexpenseTg.getNoTaxFee() != null&&!"".equals(dbPrpTexpenseTg.getNoTaxFee())){//不含税金额
        	prpTexpenseDto.setNoTaxFee(Double.parseDouble(dbPrpTexpenseTg.getNoTaxFee()));
        }
        prpTexpenseDto.setProposalNo(dbPrpTexpenseTg.getProposalNo());   //投保单号
        prpTexpenseDto.setRiskCode(dbPrpTexpenseTg.getRiskCode());       //险种代码
        prpTexpenseDto.setFlag(dbPrpTexpenseTg.getFlag());               //费用方式
        
        return prpTexpenseDto;
	}

    public void insert(DbPool dbPool) throws Exception {
        // The seventeen placeholders follow the column list in order. Each bind call below must
        // keep that same order, because pos only counts up from 1.
        String InsertSql = " Insert Into PrpTexpenseTg( ProposalNo, RiskCode, ManageFeeRate, MaxManageFeeRate, SalvationRate, SalvationFee, Currency, Flag , basePerformanceRate , basePerformance , encouragePerformanceRate , encouragePerformance , noTaxFee, taxRate, taxFee, dutyRatio, transferTax  ) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        int pos = 1;
        // The statement must be prepared before any set call, since the binds go to the statement
        // prepared last on this pool.
        dbPool.prepareStatement(InsertSql);
        dbPool.setString(pos++, getProposalNo());         //投保单号
        dbPool.setString(pos++, getRiskCode());           //险种代码
        dbPool.setDouble(pos++, getManageFeeRate());      //手续费比例
        dbPool.setDouble(pos++, getMaxManageFeeRate());   //手续费封顶
        dbPool.setDouble(pos++, getSalvationRate());      //代位追偿
        dbPool.setDouble(pos++, getSalvationFee());       //代位追偿金额
        dbPool.setString(pos++, getCurrency());           //币别
        dbPool.setString(pos++, getFlag());               //费用方式
        dbPool.setDouble(pos++, getBasePerformanceRate());//基本绩效比例
        dbPool.setDouble(pos++, getBasePerformance());     //基本绩效金额
        dbPool.setDouble(pos++, getEncouragePerformanceRate());//奖励绩效比例
        dbPool.setDouble(pos++, getEncouragePerformance());   //奖励绩效金额
        dbPool.setDouble(pos++, getNoTaxFee());//不含税金额
        dbPool.setDouble(pos++, getTaxRate());//税率
        dbPool.setDouble(pos++, getTaxFee());//税额
        dbPool.setDouble(pos++, getDutyRatio());//共保责任份额
        dbPool.setDouble(pos++, getTransferTax());//转增手续费

        dbPool.executePreparedUpdate();
        // Closing the statement here lets the same pool prepare the next statement when a caller
        // runs several inserts in one transaction.
        dbPool.closePreparedStatement();
    }

    public void insert() throws Exception {
       DbPool dbPool=new DbPool();
        // The pool is opened outside the try block, so a failure to open throws before any
        // transaction begins and nothing is rolled back.
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbPool.beginTransaction();
            insert(dbPool);
            dbPool.commitTransaction();
            dbPool.close();
        }
        catch(Exception ex){
            // Rolling back undoes the partial insert before the original exception is rethrown to
            // the caller unchanged.
            dbPool.rollbackTransaction();
            dbPool.close();
            throw ex;
        }finally{
            dbPool.close();
       }
    }

    public void delete(DbPool dbPool, String ProposalNo) throws Exception {
        String DeleteSql = " Delete From PrpTexpenseTg Where ProposalNo = '"
                + (ProposalNo == null ? null : ProposalNo.replace("'", "''")) + "'";
        dbPool.delete(DeleteSql);
    }

    /**
     * This form runs the delete in its own transaction, committing on success and rolling back
     * before rethrowing on any exception.
     */
    public void delete(String ProposalNo) throws Exception {
        DbPool dbPool=new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbPool.beginTransaction();
            delete(dbPool, ProposalNo);
            dbPool.commitTransaction();
            dbPool.close();
        }
        catch(Exception ex){
            dbPool.rollbackTransaction();
            dbPool.close();
            throw ex;
        }finally{
            dbPool.close();
        }
    }

    public void update(DbPool dbPool) throws Exception {
        // There are eighteen placeholders: seventeen for the SET list in the same order as insert,
        // and a final one for the WHERE key.
        String UpdateSql =
            " Update PrpTexpenseTg Set ProposalNo =?, RiskCode = ?, ManageFeeRate = ?, MaxManageFeeRate = ?, SalvationRate =?, "
            +
            "SalvationFee = ?, Currency = ?, Flag = ? , basePerformanceRate = ? , basePerformance = ? , encouragePerformanceRate = ? , encouragePerformance = ? , noTaxFee= ?, taxRate= ?, taxFee= ?, dutyRatio= ?, transferTax= ?  "            +
            "Where ProposalNo = ?";
        int pos = 1;
        dbPool.prepareStatement(UpdateSql);
        // Setting ProposalNo to the same value that the WHERE clause matches leaves the key
        // unchanged. Only the other columns really change.
        dbPool.setString(pos++, getProposalNo());         //投保单号
        dbPool.setString(pos++, getRiskCode());           //险种代码
        dbPool.setDouble(pos++, getManageFeeRate());      //手续费比例
        dbPool.setDouble(pos++, getMaxManageFeeRate());   //手续费封顶
        dbPool.setDouble(pos++, getSalvationRate());      //代位追偿
        dbPool.setDouble(pos++, getSalvationFee());       //代位追偿金额
        dbPool.setString(pos++, getCurrency());           //币别
        dbPool.setString(pos++, getFlag());               //费用方式
        dbPool.setDouble(pos++, getBasePerformanceRate());//基本绩效比例
        dbPool.setDouble(pos++, getBasePerformance());     //基本绩效金额
        dbPool.setDouble(pos++, getEncouragePerformanceRate());//奖励绩效比例
        dbPool.setDouble(pos++, getEncouragePerformance());   //奖励绩效金额
        dbPool.setDouble(pos++, getNoTaxFee());//不含税金额
        dbPool.setDouble(pos++, getTaxRate());//税率
        dbPool.setDouble(pos++, getTaxFee());//税额
        dbPool.setDouble(pos++, getDutyRatio());//共保责任份额
        dbPool.setDouble(pos++, getTransferTax());//转增手续费
        // This bind fills the eighteenth placeholder, the WHERE ProposalNo. Without it the
        // statement would have an unbound parameter.
        dbPool.setString(pos++, getProposalNo());

        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();
    }

    public void update() throws Exception {
        DbPool dbPool=new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbPool.beginTransaction();
            update(dbPool);
            dbPool.commitTransaction();
            dbPool.close();
        }
        catch(Exception ex){
            dbPool.rollbackTransaction();
            dbPool.close();
            throw ex;
        }finally{
            dbPool.close();
        }
    }

    // 返回0表示找到记录，100表示无记录
    public int getInfo(DbPool dbPool, String ProposalNo) throws Exception {
                // The return code is 0 when a row is found and 100 when none is, as the comment
                // above notes.
                int rtn = 0;
        String SelectSql = " Select * From PrpTexpenseTg Where ProposalNo = '"
                + (ProposalNo == null ? null : ProposalNo.replace("'", "''")) + "'";
        ResultSet rs = dbPool.query(SelectSql);
        // Only the first row is read. If more than one row shares the proposal number, the rest
        // are ignored.
        if(rs.next()) {
            setProposalNo(rs.getString("proposalNo"));                //投保单号
            setRiskCode(rs.getString("riskCode"));                    //险种代码
            setManageFeeRate(rs.getString("manageFeeRate"));          //手续费比例
            setMaxManageFeeRate(rs.getString("maxManageFeeRate"));    //手续费封顶
            setSalvationRate(rs.getString("salvationRate"));          //代位追偿
            setSalvationFee(rs.getString("salvationFee"));            //代位追偿金额
            setCurrency(rs.getString("currency"));                    //币别
            setFlag(rs.getString("flag"));                            //费用方式
            // The four performance columns are read with getDouble and turned into text, so a SQL
            // NULL becomes "0.0" under JDBC rules. A value of 0.15 becomes "0.15". The other
            // columns use getString and stay null when the database value is NULL.
            setBasePerformanceRate(new StringBuilder().append(rs.getDouble("basePerformanceRate")).toString());
            setBasePerformance(new StringBuilder().append(rs.getDouble("basePerformance")).toString());
            setEncouragePerformanceRate(new StringBuilder().append(rs.getDouble("encouragePerformanceRate")).toString());
            setEncouragePerformance(new StringBuilder().append(rs.getDouble("encouragePerformance")).toString());
            setNoTaxFee(rs.getString("noTaxFee"));
            setTaxRate(rs.getString("taxRate"));
            setTaxFee(rs.getString("taxFee"));
            setDutyRatio(rs.getString("dutyRatio"));
            setTransferTax(rs.getString("transferTax"));

            rtn = 0;
        }
        else {
           rtn = 100;
        }
        rs.close();
        return rtn;
    }

    /**
     * This read-only wrapper opens its own pool without a transaction, loads the matching row into
     * this object, and passes back getInfo's 0 or 100.
     */
    public int getInfo(String ProposalNo) throws Exception {
        int rtn = 0;
        DbPool dbPool=new DbPool();
        String strDataSource=SysConst.getProperty("DDCCDATASOURCE");
        dbPool.open(strDataSource);

        try {
            rtn = getInfo(dbPool,ProposalNo);
            dbPool.close();
           }catch(Exception ex){
           dbPool.close();
           throw ex;
       }finally{
           dbPool.close();
       }
        return rtn;
    }

    /**
     * The body is empty, so calling this has no effect.
     */
    public void open(String strWhere) {
    }

    /**
     * The body is empty, so calling this does nothing with the start value.
     */
    public void fetch(int start) {
    }

    /**
     * The body is empty, so calling this releases nothing.
     */
    public void close() {
    }

    public int getCount(DbPool dbPool, String strWhere) throws Exception {
        int rtn = 0;
        // The caller's text is appended after WHERE as it stands, so it must be a complete
        // condition such as ProposalNo = 'X'. The full statement is then passed through
        // SqlUtils.getWherePartForGetCount before it runs.
        String SelectSql = " SELECT COUNT(*) FROM PrpTexpenseTg WHERE " + strWhere;
        SelectSql = SqlUtils.getWherePartForGetCount(SelectSql);
        ResultSet rs = dbPool.query(SelectSql);
        // COUNT(*) gives back one row, and getInt(1) reads its single column. If no row comes
        // back, the result stays 0.
        if(rs.next()) {
            rtn = rs.getInt(1);
            rs.close();
        }
        return rtn;
    }

    /**
     * This form opens and closes its own pool. A query failure is rethrown after the pool is
     * closed.
     */
    public int getCount(String strWhere) throws Exception {
        int getCount = 0;
        DbPool dbPool=new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            getCount = getCount(dbPool, strWhere);
            dbPool.close();
        }
        catch (Exception ex) {
            dbPool.close();
            throw ex;
        }finally{
            dbPool.close();
        }
        return getCount;
    }

    /**
     * Only SQLException and NamingException get their own catch blocks here. Any other exception
     * still reaches the finally block, which closes the pool.
     */
    public Vector findByConditions(String strWherePart) throws Exception, SQLException, NamingException {
        Vector vet = new Vector();
        DbPool dbPool=new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            vet=findByConditions(dbPool, strWherePart);
            dbPool.close();
        }
        catch (SQLException ex) {
            dbPool.close();
            throw ex;
        }catch (NamingException ex) {
            dbPool.close();
             throw ex;
         }
         finally{
            dbPool.close();
       }
    return vet;
    }

    public Vector findByConditions(DbPool dbPool, String strWherePart) throws SQLException, NamingException {
        Vector vector = new Vector();
        PrpTexpenseTgSchema prpTexpenseTgSchema = null;
        // The whole parameter is run as the query, not as a WHERE part. The caller must pass a
        // complete SELECT that returns every column read below.
        String SelectSql = strWherePart;
        ResultSet rs = dbPool.query(SelectSql);
        while(rs.next()){
            // A new PrpTexpenseTgSchema is created for each row, so the returned Vector holds one
            // separate object per row. The result is an empty Vector when nothing matches.
            prpTexpenseTgSchema = new PrpTexpenseTgSchema();
            prpTexpenseTgSchema.setProposalNo(rs.getString("proposalNo"));                //投保单号
            prpTexpenseTgSchema.setRiskCode(rs.getString("riskCode"));                    //险种代码
            prpTexpenseTgSchema.setManageFeeRate(rs.getString("manageFeeRate"));          //手续费比例
            prpTexpenseTgSchema.setMaxManageFeeRate(rs.getString("maxManageFeeRate"));    //手续费封顶
            prpTexpenseTgSchema.setSalvationRate(rs.getString("salvationRate"));          //代位追偿
            prpTexpenseTgSchema.setSalvationFee(rs.getString("salvationFee"));            //代位追偿金额
            prpTexpenseTgSchema.setCurrency(rs.getString("currency"));                    //币别
            prpTexpenseTgSchema.setFlag(rs.getString("flag"));                            //费用方式
            // As in getInfo, the performance columns go through getDouble, so NULL turns into
            // "0.0" while the other columns keep null.
            prpTexpenseTgSchema.setBasePerformanceRate(new StringBuilder().append(rs.getDouble("basePerformanceRate")).toString());
            prpTexpenseTgSchema.setBasePerformance(new StringBuilder().append(rs.getDouble("basePerformance")).toString());
            prpTexpenseTgSchema.setEncouragePerformanceRate(new StringBuilder().append(rs.getDouble("encouragePerformanceRate")).toString());
            prpTexpenseTgSchema.setEncouragePerformance(new StringBuilder().append(rs.getDouble("encouragePerformance")).toString());
            prpTexpenseTgSchema.setNoTaxFee(rs.getString("noTaxFee"));
            prpTexpenseTgSchema.setTaxRate(rs.getString("taxRate"));
            prpTexpenseTgSchema.setTaxFee(rs.getString("taxFee"));
            prpTexpenseTgSchema.setDutyRatio(rs.getString("dutyRatio"));
            prpTexpenseTgSchema.setTransferTax(rs.getString("transferTax"));
            vector.add(prpTexpenseTgSchema);
        }
        rs.close();
        return vector;
    }

    /**
     * The body is empty, so running this class does nothing.
     */
    public static void main(String[] args) {
    }
}
