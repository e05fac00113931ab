/*
 * Maps PrpDCustomerPolicyDto objects to PrpDCustomerPolicy rows keyed by identifyNumber, and runs
 * every statement through the DBManager given at construction. Each method assembles its SQL in a
 * StringBuffer, writes a readable form to the debug log when enabled, then executes it. The
 * key-based insert, batch insert, update, delete and lookup bind their values as statement
 * parameters. The condition-based query, delete and count instead splice a caller-supplied
 * condition string after WHERE. The prepared-statement calls depend on the DBManager holding the
 * current statement between prepareStatement, the set calls and the execute call.
 */
package com.sylarix.prpall.policycheck.resource.dtofactory.domain;

import com.sylarix.prpall.policycheck.dto.domain.PrpDCustomerPolicyDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * 
 * <p>Title: 客户身份证标识码与福禄号的关系表 </p>
 */
public class DBPrpDCustomerPolicyBase {

    /**
     * Set once by the constructor and used by every method here; because it is protected,
     * subclasses can reach the same DBManager directly.
     */
    protected DBManager dbManager = null;  

    private static Logger logger = Logger.getLogger(DBPrpDCustomerPolicyBase.class);
 
    public DBPrpDCustomerPolicyBase(DBManager dbManager){
        this.dbManager = dbManager;
    }

    /**
     * 新增客户身份证标识码与福禄号的关系表数据
     */
    public void insert(PrpDCustomerPolicyDto prpDCustomerPolicyDto) throws Exception {
        StringBuffer sql = new StringBuffer(200);
        sql.append("INSERT INTO PrpDCustomerPolicy (");
        sql.append("identifyNumber,");
        sql.append("policyNo,");
        sql.append("insuredName,");
        sql.append("riskCode,");
        sql.append("kindCode,");
        sql.append("amount,");
        sql.append("premium ");
        sql.append(") ");
        // The debug text inlines the values, quoted, only for reading; the statement that actually
        // runs keeps them as the seven ? parameters bound below, in the same column order as the
        // INSERT list.
        if (logger.isDebugEnabled()){
            StringBuffer logSql = new StringBuffer(sql.length() * 4);
            logSql.append(sql.toString());
            logSql.append("VALUES(");
            logSql.append("'").append(prpDCustomerPolicyDto.getIdentifyNumber()).append("',");
            logSql.append("'").append(prpDCustomerPolicyDto.getPolicyNo()).append("',");
            logSql.append("'").append(prpDCustomerPolicyDto.getInsuredName()).append("',");
            logSql.append("'").append(prpDCustomerPolicyDto.getRiskCode()).append("',");
            logSql.append("'").append(prpDCustomerPolicyDto.getKindCode()).append("',");
            logSql.append("").append(prpDCustomerPolicyDto.getAmount()).append(",");
            logSql.append("").append(prpDCustomerPolicyDto.getPremium()).append(")");
            logger.debug(logSql.toString());
        }
        sql.append("VALUES(?,?,?,?,?,?,?)");
        // prepareStatement must come before the set calls and executePreparedUpdate, since the
        // bindings go to the statement the DBManager holds; indexes 1 to 7 follow the column list
        // above, so adding a column means changing both.
        dbManager.prepareStatement(sql.toString());
        dbManager.setString(1, prpDCustomerPolicyDto.getIdentifyNumber());
        dbManager.setString(2, prpDCustomerPolicyDto.getPolicyNo());
        dbManager.setString(3, prpDCustomerPolicyDto.getInsuredName());
        dbManager.setString(4, prpDCustomerPolicyDto.getRiskCode());
        dbManager.setString(5, prpDCustomerPolicyDto.getKindCode());
        dbManager.setDouble(6, prpDCustomerPolicyDto.getAmount());
        dbManager.setDouble(7, prpDCustomerPolicyDto.getPremium());
        dbManager.executePreparedUpdate();
    }

    /**
     * 批量新增客户身份证标识码与福禄号的关系表数据
     */
    public void insertAll(Collection insertList) throws Exception {
        StringBuffer sql = new StringBuffer(200);
        sql.append("INSERT INTO PrpDCustomerPolicy (");
        sql.append("identifyNumber,");
        sql.append("policyNo,");
        sql.append("insuredName,");
        sql.append("riskCode,");
        sql.append("kindCode,");
        sql.append("amount,");
        // Unlike insert, this column list adds insertdate, so there are eight placeholders and
        // each DTO supplies its insert date for parameter 8.
        sql.append("premium, ");
        sql.append("insertdate ");
        sql.append(") ");
        sql.append("VALUES(?,?,?,?,?,?,?,?)");
        if (logger.isDebugEnabled()){
            logger.debug(sql.toString());
        }
        // Prepared once before the loop; each element rebinds all eight parameters and adds a
        // batch entry, and executePreparedUpdateBatch runs only after the last element.
        dbManager.prepareStatement(sql.toString());
        PrpDCustomerPolicyDto prpDCustomerPolicyDto = null;
        for(Iterator i = insertList.iterator();i.hasNext();){
            // Each element is cast to PrpDCustomerPolicyDto, so an element of any other type
            // throws ClassCastException before the batch is executed.
            prpDCustomerPolicyDto = (PrpDCustomerPolicyDto)i.next();
            dbManager.setString(1, prpDCustomerPolicyDto.getIdentifyNumber());
            dbManager.setString(2, prpDCustomerPolicyDto.getPolicyNo());
            dbManager.setString(3, prpDCustomerPolicyDto.getInsuredName());
            dbManager.setString(4, prpDCustomerPolicyDto.getRiskCode());
            dbManager.setString(5, prpDCustomerPolicyDto.getKindCode());
            dbManager.setDouble(6, prpDCustomerPolicyDto.getAmount());
            dbManager.setDouble(7, prpDCustomerPolicyDto.getPremium());
            dbManager.setDateTime(8, prpDCustomerPolicyDto.getInsertDate());
            dbManager.addBatch();
        }
        dbManager.executePreparedUpdateBatch();
    }
    /**
     * 根据客户身份证标识码与福禄号的关系表主键删除数据
     */
    public void delete(String identifyNumber) throws Exception {
        StringBuffer sql = new StringBuffer(100);
        sql.append("DELETE FROM PrpDCustomerPolicy ");
        if (logger.isDebugEnabled()){
            StringBuffer logSql = new StringBuffer(sql.length() * 4);
            logSql.append(sql.toString());
            logSql.append("WHERE ");
            logSql.append("identifyNumber=").append("'").append(identifyNumber).append("'");
            logger.debug(logSql.toString());
        }
        sql.append("WHERE ");
        // No uniqueness is checked here: every row whose identifyNumber equals the argument is
        // removed.
        sql.append("identifyNumber = ?");
        dbManager.prepareStatement(sql.toString());
        dbManager.setString(1, identifyNumber);
        dbManager.executePreparedUpdate();
    }

    /**
     * 根据客户身份证标识码与福禄号的关系表主键更新数据
     */
    public void update(PrpDCustomerPolicyDto prpDCustomerPolicyDto) throws Exception {
        StringBuffer sql = new StringBuffer(200);
        sql.append("UPDATE PrpDCustomerPolicy SET ");
        sql.append("policyNo = ?, ");
        sql.append("insuredName = ?, ");
        sql.append("riskCode = ?, ");
        sql.append("kindCode = ?, ");
        sql.append("amount = ?, ");
        sql.append("premium = ? ");
       if (logger.isDebugEnabled()){
            StringBuffer logSql = new StringBuffer(sql.length() * 4);
            logSql.append("UPDATE PrpDCustomerPolicy SET ");
            logSql.append("policyNo = ").append("'").append(prpDCustomerPolicyDto.getPolicyNo()).append("', ");
            logSql.append("insuredName = ").append("'").append(prpDCustomerPolicyDto.getInsuredName()).append("', ");
            logSql.append("riskCode = ").append("'").append(prpDCustomerPolicyDto.getRiskCode()).append("', ");
            logSql.append("kindCode = ").append("'").append(prpDCustomerPolicyDto.getKindCode()).append("', ");
            logSql.append("amount = ").append(prpDCustomerPolicyDto.getAmount()).append(", ");
            logSql.append("premium = ").append(prpDCustomerPolicyDto.getPremium()).append(" ");
            logSql.append("WHERE ");
            logSql.append("identifyNumber=").append("'").append(prpDCustomerPolicyDto.getIdentifyNumber()).append("'");
            logger.debug(logSql.toString());
        }
        sql.append("WHERE ");
        // identifyNumber is only the WHERE key, bound last as parameter 7 after the six SET
        // values, so this method cannot change a row's identifyNumber.
        sql.append("identifyNumber = ?");
        dbManager.prepareStatement(sql.toString());
        dbManager.setString(1, prpDCustomerPolicyDto.getPolicyNo());
        dbManager.setString(2, prpDCustomerPolicyDto.getInsuredName());
        dbManager.setString(3, prpDCustomerPolicyDto.getRiskCode());
        dbManager.setString(4, prpDCustomerPolicyDto.getKindCode());
        dbManager.setDouble(5, prpDCustomerPolicyDto.getAmount());
        dbManager.setDouble(6, prpDCustomerPolicyDto.getPremium());
        dbManager.setString(7, prpDCustomerPolicyDto.getIdentifyNumber());
        dbManager.executePreparedUpdate();
    }

    /**
     * 根据客户身份证标识码与福禄号的关系表主键查询数据
     */
    public PrpDCustomerPolicyDto findByPrimaryKey(String identifyNumber) throws Exception {
        StringBuffer sql = new StringBuffer(200);
        sql.append("SELECT ");
        sql.append("identifyNumber,");
        sql.append("policyNo,");
        sql.append("insuredName,");
        sql.append("riskCode,");
        sql.append("kindCode,");
        sql.append("amount,");
        sql.append("premium ");
        sql.append("FROM PrpDCustomerPolicy ");
        if (logger.isDebugEnabled()){
            StringBuffer logSql = new StringBuffer(sql.length() * 4);
            logSql.append(sql.toString());
            logSql.append("WHERE ");
            logSql.append("identifyNumber=").append("'").append(identifyNumber).append("'");
            logger.debug(logSql.toString());
        }
        sql.append("WHERE ");
        sql.append("identifyNumber = ?");
        dbManager.prepareStatement(sql.toString());
        dbManager.setString(1, identifyNumber);
        ResultSet rs = dbManager.executePreparedQuery();
        PrpDCustomerPolicyDto prpDCustomerPolicyDto = null;
        // Only the first matching row is read; when nothing matches, the method returns null
        // rather than an empty DTO, so callers must check for null.
        if (rs.next()){
            prpDCustomerPolicyDto = new PrpDCustomerPolicyDto();
            prpDCustomerPolicyDto.setIdentifyNumber(dbManager.getString(rs,1));
            prpDCustomerPolicyDto.setPolicyNo(dbManager.getString(rs,2));
            prpDCustomerPolicyDto.setInsuredName(dbManager.getString(rs,3));
            prpDCustomerPolicyDto.setRiskCode(dbManager.getString(rs,4));
            prpDCustomerPolicyDto.setKindCode(dbManager.getString(rs,5));
            prpDCustomerPolicyDto.setAmount(dbManager.getDouble(rs,6));
            prpDCustomerPolicyDto.setPremium(dbManager.getDouble(rs,7));
        }
        rs.close();
        return prpDCustomerPolicyDto;
    }

    /**
     * 根据条件查询分页客户身份证标识码与福禄号的关系表数据
     */
    public Collection findByConditions(String conditions,int pageNo,int rowsPerPage) throws Exception {
        StringBuffer sql = new StringBuffer(200);
        sql.append("SELECT ");
        sql.append("identifyNumber,");
        sql.append("policyNo,");
        sql.append("insuredName,");
        sql.append("riskCode,");
        sql.append("kindCode,");
        sql.append("amount,");
        sql.append("premium ");
        sql.append("FROM PrpDCustomerPolicy WHERE ");
        // conditions is pasted verbatim after WHERE and must be a complete SQL condition; it is
        // not bound as a parameter, so any literal inside it must already be quoted by the caller.
        sql.append(conditions);
        if (logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }
        ResultSet rs = dbManager.executeQuery(sql.toString());
        int countRows = 0;
        // Page 1 needs no skip; for later pages the result set is handed to locate with an offset
        // of (pageNo-1)*rowsPerPage, for example page 3 with 10 rows per page gives 20.
        if (pageNo > 1){
           dbManager.locate(rs, (pageNo-1) * rowsPerPage);
        }
        // rowsPerPage is only an initial capacity here; a negative value would make the ArrayList
        // constructor throw.
        Collection dtoList = new ArrayList(rowsPerPage);
        PrpDCustomerPolicyDto prpDCustomerPolicyDto = null;
        while (rs.next()){
            countRows++;
            // With pageNo above 0 the loop stops when countRows reaches rowsPerPage+1 (11 for 10
            // rows per page), so at most rowsPerPage DTOs are built; pageNo 0 or below skips both
            // the locate and this limit and reads every row, while pageNo 1 with rowsPerPage 0
            // stops on the first row and returns an empty list.
            if(pageNo > 0){
                if (countRows > rowsPerPage){
                    break;
                }
            }
            prpDCustomerPolicyDto = new PrpDCustomerPolicyDto();
            prpDCustomerPolicyDto.setIdentifyNumber(dbManager.getString(rs,1));
            prpDCustomerPolicyDto.setPolicyNo(dbManager.getString(rs,2));
            prpDCustomerPolicyDto.setInsuredName(dbManager.getString(rs,3));
            prpDCustomerPolicyDto.setRiskCode(dbManager.getString(rs,4));
            prpDCustomerPolicyDto.setKindCode(dbManager.getString(rs,5));
            prpDCustomerPolicyDto.setAmount(dbManager.getDouble(rs,6));
            prpDCustomerPolicyDto.setPremium(dbManager.getDouble(rs,7));
            dtoList.add(prpDCustomerPolicyDto);
        }
        rs.close();
        return dtoList;
    }

    /**
     * 根据条件查询全部客户身份证标识码与福禄号的关系表数据（不分页）
     */
    public Collection findByConditions(String conditions) throws Exception {
        // Passing pageNo 0 turns off both the skip and the row limit, and rowsPerPage 0 gives the
        // list no preset capacity.
        return findByConditions(conditions,0,0);
    }

    /**
     * 根据条件删除客户身份证标识码与福禄号的关系表数据
     */
    public int deleteByConditions(String conditions) throws Exception {
        StringBuffer sql = new StringBuffer(100);
        sql.append("DELETE FROM PrpDCustomerPolicy WHERE ");
        sql.append(conditions);
        if (logger.isDebugEnabled()){
            logger.debug(sql.toString());
        }
        // Returns the value from executeUpdate directly; conditions follows the same verbatim rule
        // as in findByConditions, and a condition that is true for every row deletes them all.
        return dbManager.executeUpdate(sql.toString());
    }

    /**
     * 根据条件获取客户身份证标识码与福禄号的关系表数据条数
     */
    public int getCount(String conditions) throws Exception {
        int intCount = -1;
        StringBuffer sql = new StringBuffer(100);
        sql.append("SELECT count(*) FROM PrpDCustomerPolicy WHERE ");
        sql.append(conditions);
        if (logger.isDebugEnabled()){
            logger.debug(sql.toString());
        }
        ResultSet rs = dbManager.executeQuery(sql.toString());
        // count(*) without GROUP BY always yields exactly one row, so the result of next() is not
        // checked; the -1 set above is overwritten whenever the query succeeds.
        rs.next();
        intCount = dbManager.getInt(rs,1);             
        rs.close();
        return intCount;
    }
    
    
}
