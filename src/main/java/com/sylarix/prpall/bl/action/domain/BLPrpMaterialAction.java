/*
 * Adds to the inherited reads a batch insert and a filtered update, both sent through a
 * DBPrpMaterialNew built on the caller's DBManager. convertDto accepts a DTO and mode but leaves
 * them unchanged.
 */
package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dbsvr.tb.DBPrpMaterialNew;
import com.sylarix.prpall.dto.domain.PrpMaterialNewDto;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.SQLException;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLPrpMaterialAction extends BLPrpMaterialActionBase {
    private static Log logger = LogFactory.getLog(BLPrpMaterialAction.class);


    public void convertDto(DBManager dbManager, PrpMaterialNewDto prpLcertifyImgDto, String mode) throws Exception {

    }
    
    /**
     * The whole list goes to DBPrpMaterialNew.insertAll in one call.
     */
    public void insertAll(DBManager dbManager, List list) throws Exception{
        DBPrpMaterialNew dbPrpMaterialNew = new DBPrpMaterialNew(dbManager);
        dbPrpMaterialNew.insertAll(list);
    }
    
    /*
     * 按条件更新
     */
    public void updateByCondition(DBManager dbManager,String strCondition)throws SQLException,Exception{
        DBPrpMaterialNew dbPrpMaterialNew = new DBPrpMaterialNew(dbManager);
            // The DBManager is passed again with the condition text, alongside the one used to
            // build the table object.
            dbPrpMaterialNew.updateByCondition(dbManager, strCondition);
        
    }
}
