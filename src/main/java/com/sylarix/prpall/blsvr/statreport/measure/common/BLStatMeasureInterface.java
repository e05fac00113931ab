/*
 * A report measure: executeReport fills the shared data set through the given pool, and getDsName
 * names its value column.
 */
package com.sylarix.prpall.blsvr.statreport.measure.common;

import com.runqian.report.dataset.DataSet;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

/**
 * <p>Title: 定义一个报表指标计算接口</p>
 *
 */
public interface BLStatMeasureInterface {

   public void executeReport( DbPool dbPool,DataSet ds) throws SQLException, Exception;
   public String getDsName();
}
