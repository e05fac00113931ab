package com.sylarix.indiv.ci.interf;

import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.sysframework.common.util.XMLUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * <p> 批改确认接收., 回写CI_ENDOR_VALID表。 </p>
 */
public class EndorseValid31Decoder {
	public EndorseValid31Decoder() {
	}

	/**
	 * 测试用main
	 * 
	 * @param args
	 *            String[]
	 * @throws Exception
	 */
	public static void main(String[] args) throws Exception {
	}

	/**
	 * 预报文解码，将收到的报文解析到后台的实现, 并回写数据库记录
	 * 
	 * @param dbPool
	 *            数据库连接实体
	 * @param blEndorse
	 *            BLEndorse 返回的批改信息BEAN
	 * @param strContext
	 *            String 接收的xml 文本信息
	 * @throws Exception
	 */
	public void decode(DbPool dbPool, BLEndorse blEndorse, String strContext)
			throws Exception {

		// 接口返回标志 1, 接口通讯成功；0, 接口通讯失败
		int iCode = 1;
		// The reply is parsed before any record is touched, so a malformed reply throws here and
		// no status is written back.
		Document doc = ConversionDocument.createW3CDocument(strContext);

		// 处理报文头信息
		iCode = processHead(XMLUtils.getChildNodeByPath(doc, "/PACKET/HEAD"));

		// 如果当前通讯成功则保存返回值，反之则相反
		if (iCode == 1) {
			// 处理报文主体的内容部分
			processBody(blEndorse, XMLUtils.getChildNodeByPath(doc,
					"/PACKET/BODY"));
			// Status "1" marks a confirmed endorsement; ValidNo was already set from
			// AMEND_CONFIRM_NO by processBody, so this must run after it.
			blEndorse.getBLCIEndorValid().getArr(0).setValidStatus("1");
			blEndorse.getBLCIEndorValid().getArr(0).setFlag("04,05");
			System.out.println("========发送批改确认数据成功");
		} else {
			System.out.println("========发送批改确认数据失败" + strContext);
			// With no confirmation code returned, the endorsement number is stored as ValidNo so
			// the column is not left empty.
			blEndorse.getBLCIEndorValid().getArr(0).setValidNo(
					blEndorse.getBLCIEndorValid().getArr(0).getEndorseNo());
			// Status "2" marks a failed confirmation; the flag is the same "04,05" as on success.
			blEndorse.getBLCIEndorValid().getArr(0).setValidStatus("2");
			blEndorse.getBLCIEndorValid().getArr(0).setFlag("04,05");
		}

		// 更新批改确认码信息
		updateCIEndorValid(dbPool, blEndorse);

		// 发送批改确认请求失败则抛出异常
		if (iCode != 1) {
			// The throw comes after the write-back so the failure status is saved before the
			// caller sees the error.
			throw new Exception("批改确认请求数据失败");
		}
	}

	/**
	 * 批改确认 xml 报文头信息
	 * <HEAD><RESPONSE_CODE>1</RESPONSE_CODE>
	 * <RESPONSE_MSG>...</RESPONSE_MSG><REQUEST_TYPE>05</REQUEST_TYPE></HEAD>
	 * 
	 * @param pHeadNode
	 *            Node
	 * @return int
	 * @throws Exception
	 */
	protected int processHead(Node pHeadNode) throws Exception {
		int iCode = 1;

		// 取值
		String sretCode = XMLUtils.getChildNodeValue(pHeadNode,
				"RESPONSE_CODE");

		// Any RESPONSE_CODE other than "1" counts as failure; if the element is absent the value
		// may be null and equals would throw.
		if (!sretCode.equals("1")) {
			iCode = 0;
		}
		return iCode;
	}

	/**
	 * 批改确认 <BODY><BASE_PART> <AMEND_CONFIRM_NO>160501184905090030000001</AM
	 * END_CONFIRM_NO> </BASE_PART></BODY>
	 * 
	 * @param blEndorse
	 *            BLEndorse
	 * @param pBodyNode
	 *            Node
	 * @throws Exception
	 */
	protected void processBody(BLEndorse blEndorse, Node pBodyNode)
			throws Exception {
		// 处理 BASE_PART
		processBasePart(blEndorse, XMLUtils.getChildNodeByTagName(pBodyNode,
				"BASE_PART"));
	}

	/**
	 * 读取 BASE_PART 中的批改确认码
	 * 
	 * @param blEndorse
	 *            BLEndorse
	 * @param pBasePartNode
	 *            Node
	 * @throws Exception
	 */
	protected void processBasePart(BLEndorse blEndorse, Node pBasePartNode)
			throws Exception {
		// 取值
		String sConfirmNo = XMLUtils.getChildNodeValue(pBasePartNode,
				"AMEND_CONFIRM_NO");

		// 设置信息到BASE中
		blEndorse.getBLCIEndorValid().getArr(0).setValidNo(sConfirmNo);
	}

	/**
	 * 回写批改确认码
	 * 
	 * @param blEndorse
	 *            BLEndorse 批改相关信息
	 * @throws Exception
	 */
	private void updateCIEndorValid(DbPool dbPool, BLEndorse blEndorse)
			throws Exception {
		// 取得信息
		String strConfirmNo = blEndorse.getBLCIEndorValid().getArr(0)
				.getValidNo();
		String strValidStatus = blEndorse.getBLCIEndorValid().getArr(0)
				.getValidStatus();
		String strEndorseDemandNo = blEndorse.getBLCIEndorValid().getArr(0)
				.getDemandNo();
		String strFlag = blEndorse.getBLCIEndorValid().getArr(0).getFlag();

		// 更新SQL语句
		String strSql = " UPDATE CIEndorValid SET ENDORSEVALIDNO = '"
				+ escapeSql(strConfirmNo) + "' ," + " ValidStatus = '"
				+ escapeSql(strValidStatus)
				+ "', flag='" + escapeSql(strFlag) + "'"
				+ "  WHERE ENDORSEDEMANDNO = '" + escapeSql(strEndorseDemandNo)
				+ "'";

		// 回写数据库
		if (dbPool != null) {
			// 执行该语句
			dbPool.update(strSql);
			System.out.println(" =======批改确认。回写批改确认码成功=======");
		} else {
			// 创建DBPOOL连接池实例
			DbPool dbpool = new DbPool();
			// Used only when the caller passes no pool: this path opens, commits and closes its
			// own connection, while a caller's pool is left to the caller's transaction.
			try {
				// 从后台配置文件中读取数据源连接信息
				dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
				dbpool.beginTransaction();
				// 执行该语句
				dbpool.update(strSql);
				System.out.println(" =======批改确认。回写批改确认码成功=======");
				dbpool.commitTransaction();
			} catch (Exception exce) {
				// Errors here are printed, rolled back and rethrown, so the caller is told the
				// update failed.
				dbpool.rollbackTransaction();
				exce.printStackTrace();
				throw exce;
			} finally {
				// 关闭DBPOOL连接池实例
				dbpool.close();
			}
		}
	}

	/**
	 * 转义SQL字符串常量中的单引号
	 */
	private static String escapeSql(String value) {
		// Doubles single quotes so values can sit inside the quoted SQL literals; null stays null
		// and is concatenated as the text "null".
		return value == null ? null : value.replace("'", "''");
	}
}
