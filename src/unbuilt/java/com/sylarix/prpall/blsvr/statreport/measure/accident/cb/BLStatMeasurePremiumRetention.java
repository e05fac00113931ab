package com.sylarix.prpall.blsvr.statreport.measure.accident.cb;

import com.runqian.report.dataset.DataSet;
import com.sylarix.prpall.blsvr.statreport.measure.common.BLStatMeasureInterface;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;

/** 
 * 人身险统计保费指标类，此类不直接从数据库提取数据，而是通过调用（匹配）相同方向的四个单个保费指标类进行获取
 * <p>Title: 其中包括：</p>
 * <p>(1)个人险种分摊保费</p>
 * <p>(2)个人单证分摊保费</p>
 * <p>(3)个人险种分摊保费（机动车）</p>
 * <p>(4)个人单证分摊保费（机动车）</p>
 */

public class BLStatMeasurePremiumRetention implements BLStatMeasureInterface {
    /** 开始日期 */
    private String strStartDate = "";
    /** 结束日期 */
    private String strEndDate = "";
    /** 统计日期 */
    private String strStatistDate = "";
    /** 统计项 */
    private String strDimension = "";
    /** 查询条件 */
    private String strConditionWhere = "";
    /** 数据集名称 */
    private String dsName = "";
    /** 数据类型（实收佣金，手续费和佣金，手续费） */
    private String strDataType = "";
    /** 方向，增减 */
    private int intSign = 1;

    

    /**
     * 构造函数
     */
    public BLStatMeasurePremiumRetention() {
    }

    /**
     * 构造函数
     * @param cvalidate1 String
     * @param cvalidate2 String
     * @param str1 String
     * @param str2 String
     * @param condition1 String
     * @param dsName String
     * @param dataType String
     * @param sign int
     */
    public BLStatMeasurePremiumRetention(String cvalidate1,
                              String cvalidate2, 
                              String str1,
                              String str2,                              
                              String condition1,
                              String dsName, 
                              String dataType, 
                              int sign) {
        
        // All eight values are passed unchanged to each of the four sub-measures, so they share
        // the same dates, filter, dataset name, data type and sign. executeReport runs them in the
        // order P, E, 0708P, 0708E against the same ds. Each one sends its SQL result into that ds
        // through executeSql. An exception from one stops the ones after it.
        this.strStartDate = cvalidate1;
        this.strEndDate = cvalidate2;
        this.strStatistDate = str1;
        this.strDimension = str2;
        this.strConditionWhere = condition1;
        this.dsName = dsName;
        this.strDataType = dataType;
        this.intSign = sign;
    }
    
    /**
     * 实现接口中的方法
     */
    @Override
    public void executeReport(DbPool dbPool, DataSet ds)
        throws SQLException, Exception {
        // 通过执行匹配的单个保费指标获取所要结果集（数据集）
        // 个人险种分摊保费
        new BLStatMeasurePremiumRetentionP(
                strStartDate, //开始期
                strEndDate, //结束期
                strStatistDate, //统计日期
                strDimension, //统计项
                strConditionWhere, //查询条件
                dsName, //数据集名称
                strDataType, //数据类型（实收佣金，手续费和佣金，手续费）
                intSign) 
                .executeReport(dbPool,ds);
        
        // 个人单证分摊保费
        new BLStatMeasurePremiumRetentionE(
                strStartDate, //开始期
                strEndDate, //结束期
                strStatistDate, //统计日期
                strDimension, //统计项
                strConditionWhere, //查询条件
                dsName, //数据集名称
                strDataType, //数据类型（实收佣金，手续费和佣金，手续费）
                intSign) 
                .executeReport(dbPool,ds);
        
        // 个人险种分摊保费（机动车）
        new BLStatMeasurePremiumReten0708P(
                strStartDate, //开始期
                strEndDate, //结束期
                strStatistDate, //统计日期
                strDimension, //统计项
                strConditionWhere, //查询条件
                dsName, //数据集名称
                strDataType, //数据类型（实收佣金，手续费和佣金，手续费）
                intSign) 
                .executeReport(dbPool,ds);

        // 个人单证分摊保费（机动车）
        new BLStatMeasurePremiumReten0708E(
                strStartDate, //开始期
                strEndDate, //结束期
                strStatistDate, //统计日期
                strDimension, //统计项
                strConditionWhere, //查询条件
                dsName, //数据集名称
                strDataType, //数据类型（实收佣金，手续费和佣金，手续费）
                intSign) 
                .executeReport(dbPool,ds);        
    }

    /**
     * This is the same name every sub-measure is built with.
     */
    @Override
    public String getDsName(){
    	return this.dsName; 
    }
}
