package com.sylarix.prpall.blsvr.tj;

import com.sylarix.prpall.blsvr.misc.BLPrpZreportNew;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpZreportNewSchema;
import java.sql.SQLException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Computes the totals of the YB03 statistics report for a company and month,
 * by column.
 */
public class BLStatYB03 {

	/** 声明BLPrpZreportNew对象 */
	private BLPrpZreportNew blPrpZreportNew = new BLPrpZreportNew();

// 日志类
	private static final Log logger = LogFactory.getLog(BLStatYB03.class);

	/**
	 * 目标：根据新的统计规则重新统计某个月的合计值：把上月同一位置的累计值加到本月数据上。
	 * 1月份不做累计。
	 * 
	 * @param column
	 *            列数
	 * @param iComCode
	 *            机构代码
	 * @param iYearMonth
	 *            当前时间（年月）
	 * @return 1 成功，0 失败
	 * @throws Exception
	 */
	public int GenerateTotal(int column, String iComCode, String iYearMonth)
			throws SQLException, Exception {
		// I、初始化变量
		int i = 0;
		int intResult = 1;
		String strWherePart = ""; // where后面部分
		String strReportCode = "YB03";
		double dbCount = 0, dbCount1 = 0;
		long payfee = 0, payfee1 = 0;
		String strPayFee = "";
		PrpZreportNewSchema prpZreportSchema = new PrpZreportNewSchema();
		PrpZreportNewSchema prpZreportSchema1 = new PrpZreportNewSchema();
		PubTools pubTools = new PubTools();

		try {
			if ((iYearMonth.length() == 6 && !iYearMonth.substring(4, 6)
					.equals("01"))
					|| (iYearMonth.length() == 5 && !iYearMonth
							.substring(4, 5).equals("1"))) {
				// I、计算出iYearMonth的上一个月（统计月份）
				String strPreYearMonth = pubTools
						.GeneratePreYearMonth(iYearMonth);
				// II、获取上一个月的统计数据对象
				BLPrpZreportNew blPrpZreportNew1 = new BLPrpZreportNew();
				// where，机构代码和年月中的单引号需要转义
				String strComCode = iComCode == null ? null : iComCode
						.replace("'", "''");
				strPreYearMonth = strPreYearMonth == null ? null
						: strPreYearMonth.replace("'", "''");
				strWherePart = "reportcode ='" + strReportCode + "'"
						+ " AND comcode='" + strComCode + "' AND yearmonth='"
						+ strPreYearMonth + "'";
				strWherePart = strWherePart + " order by rowno,colno ";
				blPrpZreportNew1.query(strWherePart, 1000);

				if (blPrpZreportNew1.getSize() != 0) {
					// 每行24列，按行逐一处理该列
					for (i = column; i < blPrpZreportNew.getSize(); i = i + 24) {
						prpZreportSchema = new PrpZreportNewSchema();
						prpZreportSchema1 = new PrpZreportNewSchema();
						prpZreportSchema = blPrpZreportNew.getArr(i - 1);
						prpZreportSchema1 = blPrpZreportNew1.getArr(i);
						dbCount1 = Double
								.parseDouble(prpZreportSchema1.getPayFee());
						dbCount = Double
								.parseDouble(prpZreportSchema.getPayFee());
						if (column == 4 || column == 7 || column == 10
								|| column == 13 || column == 18) {
							PrpZreportNewSchema prpZreportSchemaWB = new PrpZreportNewSchema();
							prpZreportSchemaWB = blPrpZreportNew.getArr(i);
							dbCount = Double.parseDouble(prpZreportSchemaWB
									.getPayFee())
									+ Double.parseDouble(prpZreportSchema1
											.getPayFee());
						} else {
							dbCount = dbCount + dbCount1;
						}
						strPayFee = new StringBuilder().append(dbCount).toString();
						blPrpZreportNew.getArr(i).setPayFee(strPayFee);
					}

				} else {
					intResult = 1;
				}
			} else {
				intResult = 1;
			}
		} catch (SQLException se) {
			intResult = 0;
			logger.error("GenerateTotal(int, String, String)", se);

		} catch (Exception e) {
			intResult = 0;
			logger.error("GenerateTotal(int, String, String)", e);
		}

		return intResult;
	}

	/**
	 * 目标：根据新的统计规则重新统计某个月的合计值 逻辑：调用GenerateTotal分别计算12列的数据
	 * 
	 * @param iComCode
	 *            机构代码
	 * @param iYearMonth
	 *            当前时间
	 * @return int 1 成功，0 失败
	 * @throws Exception
	 */
	public int GenerateTotalUsual(String iComCode, String iYearMonth)
			throws SQLException, Exception {
		// I、初始化变量
		int intResult = 1;
		// 需要新规则统计的列
		int[] arrcol ={1,3,4,6,7,9,10,12,13,15,17,18};

		// II、循环执行调用GenerateTotal
		for (int i = 0; i < arrcol.length; i++) {
			intResult = GenerateTotal(arrcol[i], iComCode, iYearMonth);
			if (intResult <= 0)
				return intResult;
		}
		// III、返回结果
		return intResult;

	}

}
