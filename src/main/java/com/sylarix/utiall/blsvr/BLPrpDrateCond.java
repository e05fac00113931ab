/*
 * Loads PrpDrateCond rate-group rows into a Vector, which callers read back through getSize and
 * getArr. Each public entry point either takes the caller's DbPool or opens its own on
 * DDCCDATASOURCE inside a transaction, committing on success and rolling back on failure.
 * getRateCondForKind searches from the full organisation code up through zero-filled parent codes
 * to 00000000, then falls back to the LOCALDEF code. getRateCondForKindProfit queries only the
 * configured root code. A miss is reported by an empty Vector and a notice on standard error, not
 * by an exception.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpDrateCond;
import com.sylarix.utiall.schema.PrpDrateCondSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpDrateCond {
    //存放多个实例
    private Vector schemas = new Vector();
    /**
     * 初始化存放多个实例的对象
     **/
    public void initArr() throws Exception{
        schemas = new Vector();
    }

    /**
     * 将一个实例压入
     */
    public void setArr(PrpDrateCondSchema iPrpDrateCondSchema)throws Exception{
        try{
            schemas.add(iPrpDrateCondSchema);
        }catch(Exception e) {
            throw e;
        }
    }

    /**
     * 返回指定的活动PrpDrateCondSchema
     */
    public PrpDrateCondSchema getArr(int iIndex)throws Exception{
        PrpDrateCondSchema tPrpDrateCondSchema = null;
        try {
            tPrpDrateCondSchema  = (PrpDrateCondSchema)schemas.get(iIndex);
            return tPrpDrateCondSchema;
        }catch(Exception ex) {
            throw ex;
        }
    }

    /**
     * 移除指定活动的PrpDrateCondSchema
     */
    public void remove(int iIndex) throws Exception {
        try {
            schemas.remove(iIndex);
        }catch(Exception ex) {
            throw ex;
        }
    }

    /**
     * 得到vector的长度
     */
    public int getSize() throws Exception{
        return schemas.size();
    }

    /**
     *查询表格符合条件的记录
     */
    public void query(String iWherePart) throws UserException,Exception {
        // Opens its own pool and transaction around the pooled query, using the configured
        // QUERY_LIMIT_COUNT, trimmed and parsed as an int.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            query(dbpool,iWherePart,Integer.parseInt(SysConfig.getProperty
                    ("QUERY_LIMIT_COUNT").trim()));
            dbpool.commitTransaction();
        } catch(Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }finally{
            dbpool.close();
        }
    }
    /**
     *查询表个符合条件的记录。
     */
    public void query(DbPool dbpool,String iWherePart) throws UserException,Exception {
        query(dbpool,iWherePart,Integer.parseInt(SysConfig.getProperty
                ("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     *查询表个符合条件的记录。
     */
    public void query(String iWherePart,int iLimitCount) throws UserException,Exception {
        // Same transaction handling as query(String), but with a limit supplied by the caller.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            query(dbpool,iWherePart,iLimitCount);
            dbpool.commitTransaction();
        } catch(Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }finally{
            dbpool.close();
        }
    }
    /**
     *查询表个符合条件的记录。
     */
    public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException,Exception {
        String strSqlStatement = "";
        DBPrpDrateCond dbPrpDrateCond = new DBPrpDrateCond();
        initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpDrateCond WHERE ").append(iWherePart).toString();
        // Rows are read through the passed pool, so they belong to the caller's open transaction.
        schemas = dbPrpDrateCond.findByConditions(dbpool,strSqlStatement);
    }

    private static String escapeLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    public static void main(String[] args) {
    }

    public void getRateCondForKind(String makeCom,String kindCode,String factorType
            ,String validDate) throws UserException,Exception {
        // Opens a pool and transaction around the pooled search; any failure rolls it back and is
        // rethrown.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            getRateCondForKind(dbpool,makeCom,kindCode,factorType,validDate);
            dbpool.commitTransaction();
        } catch(Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }finally{
            dbpool.close();
        }
    }

    public void getRateCondForKind(DbPool dbpool,String makeCom,String kindCode,String factorType
            ,String validDate) throws UserException,Exception {
        String strWherePart = "";
        int i,ilevel = 8;
        StringBuffer sbCalComCode = null;
        String strCalComCode = "";
        PrpDrateCondSchema tPrpDrateCondSchema = new PrpDrateCondSchema();
        DBPrpDrateCond tDBPrpDrateCond = new DBPrpDrateCond();
        //当前机构往上逐级寻找费率分组
        for(i = 8;i > 0 && ilevel >= 0;i--, ilevel = ilevel - 2) {
            sbCalComCode = new StringBuffer("00000000");
            sbCalComCode.replace(0,ilevel,makeCom.substring(0,ilevel));
            strCalComCode = new String(sbCalComCode);
            strWherePart = new StringBuilder(" comcode = '").append(escapeLiteral(strCalComCode))
                    .append("' AND kindCode='").append(escapeLiteral(kindCode))
                    .append("' AND FactorType='").append(escapeLiteral(factorType))
                    .append("' AND validdate <= '").append(escapeLiteral(validDate))
                    .append("'and ValidStatus = '1' order by ValidDate DESC ").toString();
            query(dbpool,strWherePart);
            if(getSize() != 0)
                break;
        }
        // After a break, ilevel holds the level that matched; after five misses it is -2. A break
        // always leaves rows, so the LOCALDEF query runs exactly when no level matched.
        if(ilevel < 2 && getSize() == 0) {
            strWherePart = new StringBuilder(" comcode = 'LOCALDEF' AND kindCode='")
                    .append(escapeLiteral(kindCode)).append("' AND FactorType='").append(escapeLiteral(factorType)).append("' AND validdate <= '")
                    .append(escapeLiteral(validDate)).append("' and ValidStatus = '1' order by ValidDate DESC ").toString();
            query(dbpool,strWherePart);
            // No exception is raised on a miss. The caller sees getSize() == 0, and only a notice
            // goes to standard error.
            if(getSize() <= 0) {
                System.err.println("没有找到费率分组信息,请系统管理员维护");
            }
        }
    }

    public void getRateCondForKind(String makeCom,String kindCode,String factorType
            ,String validDate,String riskCode) throws UserException,Exception {
        // Opens a pool and transaction around the risk-specific search, rolling back and
        // rethrowing on failure.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            getRateCondForKind(dbpool,makeCom,kindCode,factorType,validDate,riskCode);
            dbpool.commitTransaction();
        } catch(Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }finally{
            dbpool.close();
        }
    }

    public void getRateCondForKind(DbPool dbpool,String makeCom,String kindCode,String factorType
            ,String validDate,String riskCode) throws UserException,Exception {
        String strWherePart = "";
        int i,ilevel = 8;
        StringBuffer sbCalComCode = null;
        String strCalComCode = "";
        PrpDrateCondSchema tPrpDrateCondSchema = new PrpDrateCondSchema();
        DBPrpDrateCond tDBPrpDrateCond = new DBPrpDrateCond();
        //当前机构往上逐级寻找费率分组
        for(i = 8;i > 0 && ilevel >= 0;i--, ilevel = ilevel - 2) {
            sbCalComCode = new StringBuffer("00000000");
            sbCalComCode.replace(0,ilevel,makeCom.substring(0,ilevel));
            strCalComCode = new String(sbCalComCode);
            strWherePart = new StringBuilder(" comcode = '").append(escapeLiteral(strCalComCode))
                    .append("' and riskcode='").append(escapeLiteral(riskCode))
                    .append("' AND kindCode='").append(escapeLiteral(kindCode))
                    .append("' AND FactorType='").append(escapeLiteral(factorType))
                    .append("' AND validdate <= '").append(escapeLiteral(validDate))
                    .append("'and ValidStatus = '1' order by ValidDate DESC ").toString();
            query(dbpool,strWherePart);
            if(getSize() != 0)
                break;
        }
        // riskCode is dereferenced here, so a null riskCode throws NullPointerException whenever
        // no level matched.
        if( ilevel < 2 && getSize() == 0 && !riskCode.equals("0504") && !riskCode.equals("0505")){  //0504、0505险种不查找LOCALDEF
            strWherePart = new StringBuilder(" comcode = 'LOCALDEF' and riskcode='").append(escapeLiteral(riskCode))
                    .append("' AND kindCode='").append(escapeLiteral(kindCode)).append("' AND FactorType='").append(escapeLiteral(factorType)).append("' AND validdate <= '")
                    .append(escapeLiteral(validDate)).append("' and ValidStatus = '1' order by ValidDate DESC ").toString();
            query(dbpool,strWherePart);
            if(getSize() <= 0) {
                System.err.println("没有找到费率分组信息,请系统管理员维护");
            }
        }
    }

    public void getRateCondForKindProfit(DbPool dbpool, String makeCom, String kindCode, String factorType
            ,String validDate,String riskCode) throws UserException,Exception {
        String strWherePart = "";
        String strCalComCode ="";
        //按根机构查找费率分组
        strCalComCode = SysConfig.getProperty("ROOTCOMCODE").trim();

        strWherePart = new StringBuilder(" comcode = '").append(escapeLiteral(strCalComCode))
                    .append("' and riskcode='").append(escapeLiteral(riskCode))
                    .append("' AND kindCode='").append(escapeLiteral(kindCode))
                    .append("' AND FactorType='").append(escapeLiteral(factorType))
                    .append("' AND validdate <= '").append(escapeLiteral(validDate))
                    .append("'and ValidStatus = '1' order by ValidDate DESC ").toString();
        // Prints the full condition to standard output on every call.
        System.out.println("<<<<<<<<<<<<<<< 查找费率分组的sql ==  " + strWherePart);
        query(dbpool,strWherePart);
        if(getSize() <= 0) {
            System.err.println("没有找到费率分组信息,请系统管理员维护");
        }
    }

}
