package com.sylarix.image.bl.facade;

import com.sylarix.image.dto.domain.PrpdimagecodeDto;
import com.sylarix.image.resource.dtofactory.domain.DBPrpdimagecode;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.sysframework.reference.DBManager;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Collection;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Node;

/**
 * 影像代码: table Prpdimagecode (each method opens its own DBManager on "ddccDataSource" and closes
 * it, the writes in a transaction of their own), and the image statistics of the image system: the
 * request xml is posted to the address of the setting sysconst.IMAGE_STATISTICS_URL (old image
 * system) or sysconst.ECM_STATISTICS_URL (new ECM system), whose reply is an escaped xml that gives
 * the number of images in its SIZE element.
 */
public class BLPrpdimagecodeFacade {

	/**
	 * Opens its own DBManager and transaction. The insert commits alone, a failure rolls back and
	 * is rethrown, and the connection is always closed, so it cannot join a caller's transaction.
	 */
	public void insert(PrpdimagecodeDto prpdimagecodeDto) throws Exception {
		DBManager dbManager = new DBManager();
		try {
			dbManager.open("ddccDataSource");
			dbManager.beginTransaction();
			new DBPrpdimagecode(dbManager).insert(prpdimagecodeDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void delete(String riskcode, String comcode) throws Exception {
		DBManager dbManager = new DBManager();
		try {
			dbManager.open("ddccDataSource");
			dbManager.beginTransaction();
			new DBPrpdimagecode(dbManager).delete(riskcode, comcode);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/**
	 * Unlike the finds, this does not turn blank conditions into "1=1", so a complete where part
	 * must be passed.
	 */
	public void deleteByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		try {
			dbManager.open("ddccDataSource");
			dbManager.beginTransaction();
			new DBPrpdimagecode(dbManager).deleteByConditions(conditions);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	public void update(PrpdimagecodeDto prpdimagecodeDto) throws Exception {
		DBManager dbManager = new DBManager();
		try {
			dbManager.open("ddccDataSource");
			dbManager.beginTransaction();
			new DBPrpdimagecode(dbManager).update(prpdimagecodeDto);
			dbManager.commitTransaction();
		} catch (Exception exception) {
			dbManager.rollbackTransaction();
			throw exception;
		} finally {
			dbManager.close();
		}
	}

	/** The row of the key, null when there is none. */
	public PrpdimagecodeDto findByPrimaryKey(String riskcode, String comcode) throws Exception {
		DBManager dbManager = new DBManager();
		try {
			dbManager.open("ddccDataSource");
			return new DBPrpdimagecode(dbManager).findByPrimaryKey(riskcode, comcode);
		} finally {
			dbManager.close();
		}
	}

	/** The rows that match the conditions (a where part; blank matches all). */
	public Collection findByConditions(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		try {
			dbManager.open("ddccDataSource");
			return new DBPrpdimagecode(dbManager).findByConditions(where(conditions));
		} finally {
			dbManager.close();
		}
	}

	/** Page pageNo of rowsPerPage rows of those that match the conditions, with their number. */
	public PageRecord findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception {
		DBManager dbManager = new DBManager();
		try {
			dbManager.open("ddccDataSource");
			DBPrpdimagecode dbPrpdimagecode = new DBPrpdimagecode(dbManager);
			// The count and the page are two queries outside a transaction, so rows written
			// between them can make the count and the page disagree.
			int count = dbPrpdimagecode.getCount(where(conditions));
			Collection collection = dbPrpdimagecode.findByConditions(where(conditions), pageNo, rowsPerPage);
			return new PageRecord(count, pageNo, 1, rowsPerPage, collection);
		} finally {
			dbManager.close();
		}
	}

	public int getCount(String conditions) throws Exception {
		DBManager dbManager = new DBManager();
		try {
			dbManager.open("ddccDataSource");
			return new DBPrpdimagecode(dbManager).getCount(where(conditions));
		} finally {
			dbManager.close();
		}
	}

	/** Image statistics of the old image system for the request xml. */
	public String imageStatistics(String xml) throws Exception {
		return post(AppConfig.get("sysconst.IMAGE_STATISTICS_URL"), "xml=" + URLEncoder.encode(xml, "UTF-8"));
	}

	/** Image statistics of the new ECM system for the request xml, with the key and the system code. */
	public String imageStatisticsN(String xml, String appKey, String systemCode) throws Exception {
		return post(AppConfig.get("sysconst.ECM_STATISTICS_URL"), "xml=" + URLEncoder.encode(xml, "UTF-8")
				+ "&appKey=" + URLEncoder.encode(appKey, "UTF-8")
				+ "&system=" + URLEncoder.encode(systemCode, "UTF-8"));
	}

	/** Same as imageStatisticsN: the ECM statistics of the signing (Tg) jobs. */
	public String imageStatisticsTg(String xml, String appKey, String systemCode) throws Exception {
		return imageStatisticsN(xml, appKey, systemCode);
	}

	/**
	 * The xml of an escaped reply: the entities &lt; &gt; &quot; &apos; &amp; back to their
	 * characters.
	 */
	public String html2xml(String html) {
		if (html == null) {
			return "";
		}
		// &amp; is replaced last so an entity escaped twice is unescaped only once: "&amp;lt;"
		// becomes "&lt;", not "<".
		return html.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&apos;", "'")
				.replace("&amp;", "&").trim();
	}

	/** The number of images in the reply xml (its SIZE element), "0" where it has none. */
	public String getImageSize(String xml) throws Exception {
		if (xml == null || xml.length() == 0) {
			return "0";
		}
		// A reply that is not well-formed xml throws from parseText instead of giving "0".
		Document document = DocumentHelper.parseText(xml);
		// Takes the first SIZE element at any depth of the reply.
		Node size = document.selectSingleNode("//SIZE");
		return size == null ? "0" : size.getText().trim();
	}

	private static String where(String conditions) {
		// Blank or whitespace-only conditions become "1=1", so the query reads "WHERE 1=1"; null
		// conditions throw.
		return conditions.trim().length() == 0 ? "1=1" : conditions;
	}

	private static String post(String address, String body) throws Exception {
		// A null address fails here with a clear message instead of in the URL constructor.
		if (address == null) {
			throw new IllegalStateException("the address of the image system is not set");
		}
		HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
		connection.setRequestMethod("POST");
		connection.setDoOutput(true);
		// The declared charset matches the UTF-8 used to encode each field and to write the body.
		connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
		OutputStream out = connection.getOutputStream();
		try {
			out.write(body.getBytes("UTF-8"));
		} finally {
			out.close();
		}
		// HttpURLConnection throws an IOException here when the server replies with an error
		// status, so only a successful reply is read.
		InputStream in = connection.getInputStream();
		try {
			ByteArrayOutputStream reply = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) > 0;) {
				reply.write(buffer, 0, n);
			}
			// The reply is decoded as UTF-8, whatever charset the server declares.
			return new String(reply.toByteArray(), "UTF-8");
		} finally {
			in.close();
			connection.disconnect();
		}
	}
}
