/*
 * Reads PrpMaterial rows through DBPrpMaterialNew using a caller-supplied SQL predicate, with a
 * blank predicate replaced by 1=1. The paged read builds a complete Oracle statement itself,
 * sorting by serial number and business number and using ROWNUM to cut one page. The other reads
 * and the count pass only the predicate to the table object.
 */
package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dbsvr.tb.DBPrpMaterialNew;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLPrpMaterialActionBase {
    private static Log logger = LogFactory.getLog(BLPrpMaterialActionBase.class);

    public Collection findByConditions(DBManager dbManager,String conditions,int pageNo,int rowsPerPage) throws
    Exception{
        DBPrpMaterialNew dbPrpMater = new DBPrpMaterialNew(dbManager);
        Collection c = new ArrayList();
        // A blank filter becomes 1=1 so the statement still ends in a valid WHERE clause; a null
        // filter throws NullPointerException.
        if(conditions.trim().length()==0){
            conditions="1=1";
        }
        
        String strSqlStatement = "";
        
        int intStartNum = 0;
        
        int intEndNum = 0;
        
        //计算页面开始位置
        intStartNum = (pageNo-1)*rowsPerPage;
        
        //计算页面结束位置
        intEndNum = (pageNo)*rowsPerPage;
        
        // 组装SqlStatment
        StringBuffer strSQL = new StringBuffer();
        strSQL.append("SELECT ");
        strSQL.append("BusinessNo,");
        strSQL.append("SerialNO,");
        strSQL.append("PolicyNo,");
        strSQL.append("TypeCode,");
        strSQL.append("PicName,");
        strSQL.append("SysFileName,");
        strSQL.append("FileName,");
        strSQL.append("FilePath,");
        strSQL.append("FileType,");
        strSQL.append("Description,");
        strSQL.append("OperatorCode,");
        strSQL.append("OperatorName,");
        strSQL.append("OperateTime,");
        strSQL.append("Flag, ");
        strSQL.append("fileSize, ");
        strSQL.append("deletedate, ");
        strSQL.append("deleteusercode, ");
        strSQL.append("deleteusername ");
        // The conditions are appended right after this WHERE, so they must be a bare predicate
        // with no WHERE or ORDER BY of their own.
        strSQL.append("FROM PrpMaterial WHERE ");
        
        // 最终SQL
        strSqlStatement = " SELECT * FROM ( " 
                        + " Select RowNum As LineNum,T.* From ( "
                        + strSQL.toString()
                        + conditions
                        + " Order By serialno asc, BusinessNo asc "
                        + ") T "
                        + " Where RowNum<="+intEndNum
                        + ") Where LineNum>"+intStartNum+" Order By LineNum asc ";
        
        // The full paged statement, not just a predicate, is handed to
        // DBPrpMaterialNew.findByConditions here.
        c = dbPrpMater.findByConditions(strSqlStatement);
        return c ;
    }
    
    /**
     * Same blank-to-1=1 rule, but delegates to DBPrpMaterialNew.findByCondition, a different
     * method from findByConditions below.
     */
    public Collection findByCondition(DBManager dbManager,String strCondition) throws
    Exception{
        DBPrpMaterialNew dbPrpMater = new DBPrpMaterialNew(dbManager);
        Collection c = new ArrayList();
        if(strCondition.trim().length()==0){
            strCondition="1=1";
        }
        
        c = dbPrpMater.findByCondition(strCondition);
        return c ;
    }
    
    public Collection findByConditions(DBManager dbManager, String conditions) throws Exception{
        DBPrpMaterialNew dbPrpMater = new DBPrpMaterialNew(dbManager);
        Collection c = new ArrayList();
        if(conditions.trim().length()==0){
          conditions="1=1";
        }
        c = dbPrpMater.findByConditions(conditions);
        return c ;
    }

    public int getCount(DBManager dbManager,String conditions ) throws Exception{
        DBPrpMaterialNew dbPrpMater = new DBPrpMaterialNew(dbManager);
        int total = 0;
        if(conditions.trim().length()==0){
            conditions="1=1";
        }
        total = dbPrpMater.getCount(conditions);
        return total;
    }
}
