// Stand-in for the auto-claim system (易保) that thirdparty.claim HTTPConnector calls at AUTOCLAIM_HOST and its *_URI paths, which these machines lack.
package autoclaim.server;

import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.nio.charset.Charset;
import java.sql.ResultSet;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

/**
 * The auto-claim system's cases are its own tables AutoClaimCase, AutoClaimCar and AutoClaimLoss.
 * POST /regist (a report dispatched to it, report_info) takes the report in as a case of the company
 * (company_id), its accident code and report time kept, and answers 0; a report it holds already is taken
 * again (1 where it is another company's).
 * POST /claim (a filing, register_info) and POST /endcase (an end of case, indemnity_info) answer as the
 * connector reads them, an int and a UTF string: 0 where the report is one of its cases for that company
 * (an end of case also needs the case filed before), the filing or end of case then written to the case;
 * 1 for a report it does not hold, 2 for an end of case of a case not filed.
 * GET /loss?company_id&amp;report_id answers "&lt;!--0--&gt;" and the loss estimates of the report
 * (check_loss_list), GET /checkloss the same way its survey (checkinfo, the kinds of its estimates as
 * refer_kind_list) and each car assessed (def_info: car_info, def_main_info with the car's estimates as
 * loss_fee_list); either answers "&lt;!--1--&gt;" for a report it does not hold. What it does not keep
 * (repairs, parts, pictures, extension columns) goes as empty elements.
 * GET /image?attach_id answers the bytes of the picture attach_id of its table AutoClaimImage, 404 where it
 * holds no such picture.
 */
public class AutoClaimStandIn extends HttpServlet {
	private static final long serialVersionUID = 1L;

	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException {
		int code;
		String description;
		try {
			Element body = parse(request.getInputStream());
			String companyId = text(body, "company_id");
			String operation = request.getPathInfo();
			if ("/regist".equals(operation)) {
				Element info = (Element) body.getElementsByTagName("report_info").item(0);
				String reportId = text(info, "report_id");
				String holder = value("SELECT CompanyId FROM AutoClaimCase WHERE ReportId = ?", reportId);
				if (holder != null && !holder.equals(companyId)) {
					code = 1;
					description = "report " + reportId + " is held for company " + holder;
				} else {
					if (holder == null) {
						update("INSERT INTO AutoClaimCase (ReportId, CompanyId, DamageCode, InputDate) VALUES (?, ?, ?, ?)", reportId,
								companyId, text(info, "accident_code"), text(info, "report_time"));
					} else {
						update("UPDATE AutoClaimCase SET DamageCode = ?, InputDate = ? WHERE ReportId = ?", text(info, "accident_code"),
								text(info, "report_time"), reportId);
					}
					code = 0;
					description = "report " + reportId + " received";
				}
			} else if ("/claim".equals(operation)) {
				Element info = (Element) body.getElementsByTagName("register_info").item(0);
				String reportId = text(info, "report_id");
				if (update("UPDATE AutoClaimCase SET CaseId = ?, Opinion = ? WHERE ReportId = ? AND CompanyId = ?",
						text(info, "case_id"), text(info, "opinion"), reportId, companyId) == 0) {
					code = 1;
					description = "no report " + reportId + " of company " + companyId;
				} else {
					code = 0;
					description = "case " + text(info, "case_id") + " filed";
				}
			} else if ("/endcase".equals(operation)) {
				Element info = (Element) body.getElementsByTagName("indemnity_info").item(0);
				String reportId = text(info, "report_id");
				String caseId = value("SELECT CaseId FROM AutoClaimCase WHERE ReportId = ? AND CompanyId = ?", reportId, companyId);
				if (caseId == null) {
					code = 1;
					description = "no report " + reportId + " of company " + companyId;
				} else if (caseId.length() == 0) {
					code = 2;
					description = "report " + reportId + " has no case filed";
				} else {
					update("UPDATE AutoClaimCase SET ClaimId = ?, ClaimAmount = ? WHERE ReportId = ?",
							text(info, "claim_id"), text(info, "claim_amount"), reportId);
					code = 0;
					description = "claim " + text(info, "claim_id") + " ended";
				}
			} else {
				response.sendError(HttpServletResponse.SC_NOT_FOUND, "No such request: " + operation);
				return;
			}
		} catch (Exception e) {
			response.sendError(HttpServletResponse.SC_BAD_REQUEST, e.toString());
			return;
		}
		DataOutputStream out = new DataOutputStream(response.getOutputStream());
		out.writeInt(code);
		out.writeUTF(description);
		out.flush();
	}

	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException {
		if ("/checkloss".equals(request.getPathInfo())) {
			checkLoss(request, response);
			return;
		}
		if ("/image".equals(request.getPathInfo())) {
			image(request, response);
			return;
		}
		if (!"/loss".equals(request.getPathInfo())) {
			response.sendError(HttpServletResponse.SC_NOT_FOUND, "No such request: " + request.getPathInfo());
			return;
		}
		String reportId = request.getParameter("report_id");
		StringBuilder answer = new StringBuilder();
		try {
			DbPool dbPool = open();
			try {
				dbPool.prepareStatement("SELECT DamageCode, InputDate FROM AutoClaimCase WHERE ReportId = ? AND CompanyId = ?");
				dbPool.setString(1, reportId);
				dbPool.setString(2, request.getParameter("company_id"));
				ResultSet found = dbPool.executePreparedQuery();
				if (!found.next()) {
					answer.append("<!--1-->");
				} else {
					answer.append("<!--0--><?xml version='1.0' encoding='GB2312'?><carcase><body><regist_no>").append(reportId)
							.append("</regist_no><damage_code>").append(nonNull(found.getString(1))).append("</damage_code><input_date>")
							.append(nonNull(found.getString(2))).append("</input_date><check_loss_list>");
					found.close();
					dbPool.closePreparedStatement();
					dbPool.prepareStatement("SELECT KindCode, SumClaim FROM AutoClaimLoss WHERE ReportId = ? ORDER BY KindCode");
					dbPool.setString(1, reportId);
					ResultSet losses = dbPool.executePreparedQuery();
					while (losses.next()) {
						answer.append("<check_loss_info><kind_code>").append(losses.getString(1)).append("</kind_code><sum_claim>")
								.append(losses.getBigDecimal(2).stripTrailingZeros().toPlainString()).append("</sum_claim></check_loss_info>");
					}
					answer.append("</check_loss_list></body></carcase>");
				}
			} finally {
				dbPool.close();
			}
		} catch (Exception e) {
			response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, e.toString());
			return;
		}
		response.setContentType("text/xml");
		response.getOutputStream().write(answer.toString().getBytes(Charset.defaultCharset()));
	}

	private void checkLoss(HttpServletRequest request, HttpServletResponse response) throws IOException {
		String reportId = request.getParameter("report_id");
		StringBuilder answer = new StringBuilder();
		try {
			DbPool dbPool = open();
			try {
				dbPool.prepareStatement("SELECT DamageCode, CheckCode, CheckEndDate, CheckSite, DamageTypeCode, IndemnityDuty,"
						+ " CheckContent FROM AutoClaimCase WHERE ReportId = ? AND CompanyId = ?");
				dbPool.setString(1, reportId);
				dbPool.setString(2, request.getParameter("company_id"));
				ResultSet found = dbPool.executePreparedQuery();
				if (!found.next()) {
					answer.append("<!--1-->");
				} else {
					String damageCode = nonNull(found.getString(1));
					String indemnityDuty = nonNull(found.getString(6));
					String checkContent = found.getString(7);
					answer.append("<!--0--><?xml version='1.0' encoding='GB2312'?><carcase><body><regist_no>").append(reportId)
							.append("</regist_no><checkinfo>").append(element("check_code", found.getString(2)))
							.append(element("check_end_date", found.getString(3))).append(element("check_site", found.getString(4)))
							.append("<firstsite_flag></firstsite_flag><claim_type></claim_type>").append(element("damage_code", damageCode))
							.append(element("damage_type_code", found.getString(5))).append("<refer_kind_list>");
					found.close();
					dbPool.closePreparedStatement();
					dbPool.prepareStatement("SELECT DISTINCT KindCode FROM AutoClaimLoss WHERE ReportId = ? ORDER BY KindCode");
					dbPool.setString(1, reportId);
					ResultSet kinds = dbPool.executePreparedQuery();
					while (kinds.next()) {
						answer.append("<refer_kind>").append(element("kind_code", kinds.getString(1))).append("</refer_kind>");
					}
					kinds.close();
					dbPool.closePreparedStatement();
					answer.append("</refer_kind_list><damage_area_code></damage_area_code><damage_address_type></damage_address_type>")
							.append(element("indemnity_duty", indemnityDuty)).append("<claim_flag></claim_flag>")
							.append(element("check_content", checkContent))
							.append("<checkext_list></checkext_list></checkinfo><def_info>");
					dbPool.prepareStatement("SELECT LicenseNo, LicenseColor, CarKind, CarOwner, DefStartDate, DefEndDate, LossDesc"
							+ " FROM AutoClaimCar WHERE ReportId = ? ORDER BY SerialNo");
					dbPool.setString(1, reportId);
					ResultSet cars = dbPool.executePreparedQuery();
					while (cars.next()) {
						answer.append("<car_def_list><car_info>").append(element("license_no", cars.getString(1)))
								.append(element("license_color_code", cars.getString(2))).append(element("car_kind_code", cars.getString(3)))
								.append("<insure_car_flag></insure_car_flag>").append(element("car_owner", cars.getString(4)))
								.append("<engine_no></engine_no><frame_no></frame_no><model_code></model_code><brand_name></brand_name>"
										+ "<run_distance></run_distance><use_years></use_years></car_info><def_main_info>")
								.append(element("def_start_date", cars.getString(5))).append(element("def_end_date", cars.getString(6)))
								.append(element("indemnity_duty", indemnityDuty)).append(element("loss_desc", cars.getString(7)))
								.append("<loss_fee_info>").append(element("damage_code", damageCode));
						DbPool lossPool = open();
						try {
							lossPool.prepareStatement("SELECT KindCode, LossFeeType, SumClaim FROM AutoClaimLoss WHERE ReportId = ?"
									+ " AND LicenseNo = ? ORDER BY KindCode");
							lossPool.setString(1, reportId);
							lossPool.setString(2, cars.getString(1));
							ResultSet losses = lossPool.executePreparedQuery();
							while (losses.next()) {
								answer.append("<loss_fee_list>").append(element("kind_code", losses.getString(1)))
										.append(element("loss_fee_type", losses.getString(2)))
										.append(element("loss_fee_value", losses.getBigDecimal(3).stripTrailingZeros().toPlainString()))
										.append("</loss_fee_list>");
							}
						} finally {
							lossPool.close();
						}
						answer.append("</loss_fee_info></def_main_info><repair_item_list></repair_item_list>"
								+ "<change_item_list></change_item_list><picture_info_list></picture_info_list></car_def_list>");
					}
					answer.append("</def_info><picture_info_list></picture_info_list></body></carcase>");
				}
			} finally {
				dbPool.close();
			}
		} catch (Exception e) {
			response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, e.toString());
			return;
		}
		response.setContentType("text/xml");
		response.getOutputStream().write(answer.toString().getBytes(Charset.defaultCharset()));
	}

	private void image(HttpServletRequest request, HttpServletResponse response) throws IOException {
		byte[] picture = null;
		try {
			DbPool dbPool = open();
			try {
				dbPool.prepareStatement("SELECT ImageData FROM AutoClaimImage WHERE AttachId = ?");
				dbPool.setString(1, request.getParameter("attach_id"));
				ResultSet found = dbPool.executePreparedQuery();
				if (found.next()) {
					picture = found.getBytes(1);
				}
			} finally {
				dbPool.close();
			}
		} catch (Exception e) {
			response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, e.toString());
			return;
		}
		if (picture == null) {
			response.sendError(HttpServletResponse.SC_NOT_FOUND, "No picture " + request.getParameter("attach_id"));
			return;
		}
		response.setContentType("application/octet-stream");
		response.getOutputStream().write(picture);
	}

	private static String element(String tag, String value) {
		return "<" + tag + ">" + nonNull(value).replace("&", "&amp;").replace("<", "&lt;") + "</" + tag + ">";
	}

	/** The connector writes the message in the platform's charset, whatever its declaration says. */
	private static Element parse(InputStream in) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int read; (read = in.read(buffer)) > 0;) {
			bytes.write(buffer, 0, read);
		}
		Document document = DocumentBuilderFactory.newDefaultInstance().newDocumentBuilder()
				.parse(new InputSource(new StringReader(new String(bytes.toByteArray(), Charset.defaultCharset()))));
		return (Element) document.getElementsByTagName("body").item(0);
	}

	private static String text(Element parent, String tag) {
		return parent.getElementsByTagName(tag).getLength() == 0 ? "" : parent.getElementsByTagName(tag).item(0).getTextContent().trim();
	}

	private static String nonNull(String value) {
		return value == null ? "" : value;
	}

	private static DbPool open() throws Exception {
		DbPool dbPool = new DbPool();
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		return dbPool;
	}

	private static int update(String sql, String... values) throws Exception {
		DbPool dbPool = open();
		try {
			dbPool.prepareStatement(sql);
			for (int i = 0; i < values.length; i++) {
				dbPool.setString(i + 1, values[i]);
			}
			return dbPool.executePreparedUpdate();
		} finally {
			dbPool.close();
		}
	}

	/** The first column of the row found, "" where it is NULL, null where no row is found. */
	private static String value(String sql, String... values) throws Exception {
		DbPool dbPool = open();
		try {
			dbPool.prepareStatement(sql);
			for (int i = 0; i < values.length; i++) {
				dbPool.setString(i + 1, values[i]);
			}
			ResultSet found = dbPool.executePreparedQuery();
			return found.next() ? nonNull(found.getString(1)) : null;
		} finally {
			dbPool.close();
		}
	}
}
