/*
 * Forwards each call to a DBPrpdcustomerrisklevelsub built afresh on the caller's DBManager.
 * Single rows are inserted, updated, deleted or found by customerrisklevelid, and sets of rows are
 * deleted, listed, paged or counted by a SQL condition string. Nothing is cached between calls, so
 * each method depends only on its arguments, and any transaction handling lies with whoever
 * supplies the DBManager.
 */
package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dto.domain.PrpdcustomerrisklevelsubDto;
import com.sylarix.prpall.resource.dtofactory.domain.DBPrpdcustomerrisklevelsub;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

/*
 * <p>ClassName: BLPrpdcustomerrisklevelsubActionBase </p>
 * <p>Description: 定义类的业务逻辑基类 </p>
 */

public class BLPrpdcustomerrisklevelsubActionBase{

  private static Logger logger = Logger.getLogger(BLPrpdcustomerrisklevelsubActionBase.class);

  /**
   * @param dbManager DBManager
   * @param prpdcustomerrisklevelsubDto PrpdcustomerrisklevelsubDto
   * @throws Exception
   */
  public void insert(DBManager dbManager,PrpdcustomerrisklevelsubDto prpdcustomerrisklevelsubDto)throws Exception{
    DBPrpdcustomerrisklevelsub dbPrpdcustomerrisklevelsub=new DBPrpdcustomerrisklevelsub(dbManager);
    dbPrpdcustomerrisklevelsub.insert(prpdcustomerrisklevelsubDto);
  }

  /**
   * @param dbManager DBManager
   * @param customerrisklevelid String
   * @throws Exception
   */
  public void delete(DBManager dbManager,String customerrisklevelid)throws Exception{
    DBPrpdcustomerrisklevelsub dbPrpdcustomerrisklevelsub=new DBPrpdcustomerrisklevelsub(dbManager);
    dbPrpdcustomerrisklevelsub.delete(customerrisklevelid);
  }

  /**
   * @param dbManager DBManager
   * @param conditions String
   * @throws Exception
   */
  public void deleteByConditions(DBManager dbManager,String conditions)throws Exception {
    // Here the condition is not checked for blank; the string goes to deleteByConditions exactly
    // as given.
    DBPrpdcustomerrisklevelsub dbPrpdcustomerrisklevelsub=new DBPrpdcustomerrisklevelsub(dbManager);
    dbPrpdcustomerrisklevelsub.deleteByConditions(conditions);
  }

  /**
   * @param dbManager DBManager
   * @param prpdcustomerrisklevelsubDto PrpdcustomerrisklevelsubDto
   * @throws Exception
   */
  public void update(DBManager dbManager,PrpdcustomerrisklevelsubDto prpdcustomerrisklevelsubDto)throws Exception{
    DBPrpdcustomerrisklevelsub dbPrpdcustomerrisklevelsub=new DBPrpdcustomerrisklevelsub(dbManager);
    dbPrpdcustomerrisklevelsub.update(prpdcustomerrisklevelsubDto);
  }

  /**
   * @param dbManager DBManager
   * @param customerrisklevelid String
   * @return PrpdcustomerrisklevelsubDto
   * @throws Exception
   */
  public PrpdcustomerrisklevelsubDto findByPrimaryKey(DBManager dbManager,String customerrisklevelid)throws Exception{
    DBPrpdcustomerrisklevelsub dbPrpdcustomerrisklevelsub=new DBPrpdcustomerrisklevelsub(dbManager);
    PrpdcustomerrisklevelsubDto prpdcustomerrisklevelsubDto=null;

    // The result is whatever the accessor returns for that id, with no check or default added
    // here.
    prpdcustomerrisklevelsubDto = dbPrpdcustomerrisklevelsub.findByPrimaryKey(customerrisklevelid);

    return prpdcustomerrisklevelsubDto;
  }

  /**
   * @param dbManager DBManager
   * @param conditions String
   * @param pageNo int
   * @param rowsPerPage int
   * @return PageRecord
   * @throws Exception
   */
  public PageRecord findByConditions(DBManager dbManager,String conditions,int pageNo,int rowsPerPage)throws Exception {
    DBPrpdcustomerrisklevelsub dbPrpdcustomerrisklevelsub=new DBPrpdcustomerrisklevelsub(dbManager );
    Collection c=new ArrayList();

    // Blank input such as "" or "   " turns into "1=1", a condition every row satisfies, so the
    // page is drawn from the whole table. Null input throws NullPointerException at trim().
    if(conditions.trim().length()==0) conditions="1=1";

    // Counting goes through SqlUtils.getWherePartForGetCount, whereas the page query on the next
    // line takes the condition as it stands.
    int count=dbPrpdcustomerrisklevelsub.getCount(SqlUtils.getWherePartForGetCount(conditions));
    c = dbPrpdcustomerrisklevelsub.findByConditions(conditions,pageNo,rowsPerPage);

    // The PageRecord carries the total from the count, the requested pageNo, a fixed 1,
    // rowsPerPage and the fetched rows.
    return new PageRecord(count,pageNo,1,rowsPerPage,c);

  }

  public Collection findByConditions(DBManager dbManager,String conditions)throws Exception{
    DBPrpdcustomerrisklevelsub dbPrpdcustomerrisklevelsub=new DBPrpdcustomerrisklevelsub(dbManager );
    Collection c=new ArrayList();

    // The same blank-to-"1=1" rule applies, so an empty condition returns every row in one unpaged
    // collection.
    if(conditions.trim().length()==0) conditions="1=1";

    c = dbPrpdcustomerrisklevelsub.findByConditions(conditions);

    return c;

  }

  public int getCount(DBManager dbManager,String conditions)throws Exception{
    DBPrpdcustomerrisklevelsub dbPrpdcustomerrisklevelsub=new DBPrpdcustomerrisklevelsub(dbManager );

    if(conditions.trim().length()==0) conditions="1=1";

    // Here the condition goes to getCount directly, without the SqlUtils step that the paged query
    // uses.
    return dbPrpdcustomerrisklevelsub.getCount(conditions);

  }

}
