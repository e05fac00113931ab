// Stand-in for the Shanghai motor industry platform's (同业平台) answers to a vehicle's insurance query (type 0) and confirmation (type 1), asked by BLDemand and BLValid at http://CARB_HOST + CARB_URI.
package carb.server;

import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.Charset;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Reads the request as the connector sends it (fixed widths in bytes of this machine's charset: type 1, user code 30,
 * password 30, then the fields) and answers in fixed widths of GBK bytes, records ended by CR LF.
 * Type 0 (licence 15, licence type 2, vehicle kind 2, use 1, engine number 50, amount 15, start and end yyyyMMdd 12):
 * the vehicle must be in the register CarbVehicle (else "008"; "009" where scrapped; "008" where the engine number
 * sent is another), the start before the end ("006"), the kind and use rated in CarbRate ("003"). The base premium
 * is the amount times the rate; the loss coefficient 1 + the coefficients of its accidents (CarbLoss), the pay
 * coefficient 1 + 0.1 for each claim paid (CarbPay); the adjustment their product, the premium base times adjustment.
 * It answers "030", the demand number it gives ("Q" + date + serial, kept in CarbDemand), the figures, then the
 * accidents and the claims paid. Type 1 (demand number 17): "150" for a demand it did not give, else "180", the
 * confirmation number ("C" + the demand number's 16 last characters), the vehicle's register and its drivers (CarbDriver).
 * A request with no user code is answered "00" after its type.
 */
final class CarPlatformBusiness {
	private static final Charset GBK = Charset.forName("GBK");
	private static final String CRLF = "\r\n";

	private CarPlatformBusiness() {
	}

	static byte[] answer(byte[] request) throws Exception {
		String type = field(request, 0, 1);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write(type.getBytes(GBK));
		if (field(request, 1, 30).isEmpty()) {
			out.write("00".getBytes(GBK));
		} else if ("0".equals(type)) {
			demand(request, out);
		} else {
			valid(request, out);
		}
		return out.toByteArray();
	}

	private static void demand(byte[] request, ByteArrayOutputStream out) throws Exception {
		String licenseNo = field(request, 61, 15);
		String carKind = field(request, 78, 2);
		String useNature = field(request, 80, 1);
		String engineNo = field(request, 81, 50);
		BigDecimal amount = new BigDecimal(field(request, 131, 15));
		String startDate = field(request, 146, 12);
		String endDate = field(request, 158, 12);
		DbPool db = open();
		try {
			ResultSet vehicle = query(db, "SELECT EngineNo, FrameNo, Scrapped FROM CarbVehicle WHERE LicenseNo = ?", licenseNo);
			if (!vehicle.next() || (!engineNo.isEmpty() && !engineNo.equals(vehicle.getString(1)))) {
				out.write("08".getBytes(GBK));
				return;
			}
			if ("1".equals(vehicle.getString(3))) {
				out.write("09".getBytes(GBK));
				return;
			}
			String registeredEngineNo = nonNull(vehicle.getString(1));
			String frameNo = nonNull(vehicle.getString(2));
			if (startDate.compareTo(endDate) >= 0) {
				out.write("06".getBytes(GBK));
				return;
			}
			ResultSet rate = query(db, "SELECT Rate FROM CarbRate WHERE CarKind = ? AND UseNature = ?", carKind, useNature);
			if (!rate.next()) {
				out.write("03".getBytes(GBK));
				return;
			}
			BigDecimal basePremium = amount.multiply(rate.getBigDecimal(1)).setScale(2, RoundingMode.HALF_UP);
			StringBuilder losses = new StringBuilder();
			int lossCount = 0;
			BigDecimal lossCoeff = BigDecimal.ONE;
			ResultSet loss = query(db, "SELECT LossTime, LossAddress, LossAction, Coeff FROM CarbLoss WHERE LicenseNo = ? ORDER BY LossTime", licenseNo);
			while (loss.next()) {
				lossCount++;
				lossCoeff = lossCoeff.add(loss.getBigDecimal(4));
				losses.append(pad(loss.getString(1), 12)).append(pad(loss.getString(2), 100)).append(pad(loss.getString(3), 4))
						.append(pad(loss.getBigDecimal(4).toPlainString(), 5)).append(CRLF);
			}
			StringBuilder pays = new StringBuilder();
			int payCount = 0;
			ResultSet pay = query(db, "SELECT PayCompany, PolicyNo, CompensateNo, EndCaseTime, LossFee, LossTime FROM CarbPay"
					+ " WHERE LicenseNo = ? ORDER BY EndCaseTime", licenseNo);
			while (pay.next()) {
				payCount++;
				pays.append(pad(pay.getString(1), 100)).append(pad(pay.getString(2), 50)).append(pad(pay.getString(3), 50))
						.append(pad(pay.getString(4), 12)).append(pad(pay.getBigDecimal(5).toPlainString(), 15))
						.append(pad(pay.getString(6), 12)).append(CRLF);
			}
			BigDecimal payCoeff = BigDecimal.ONE.add(new BigDecimal("0.1").multiply(BigDecimal.valueOf(payCount)));
			BigDecimal adjustRate = lossCoeff.multiply(payCoeff).setScale(2, RoundingMode.HALF_UP);
			BigDecimal premium = basePremium.multiply(adjustRate).setScale(2, RoundingMode.HALF_UP);
			ResultSet count = query(db, "SELECT COUNT(*) FROM CarbDemand");
			count.next();
			String demandNo = "Q" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%08d", count.getInt(1) + 1);
			update(db, "INSERT INTO CarbDemand (DemandNo, LicenseNo, Premium) VALUES (?, ?, ?)", demandNo, licenseNo, premium.toPlainString());
			out.write(("30" + pad(demandNo, 17) + pad(premium.toPlainString(), 15) + pad(adjustRate.toPlainString(), 5)
					+ pad(registeredEngineNo, 50) + pad(frameNo, 50) + pad(lossCoeff.setScale(2).toPlainString(), 5) + pad("" + lossCount, 3)
					+ pad(payCoeff.setScale(2).toPlainString(), 5) + pad("" + payCount, 3) + pad(basePremium.toPlainString(), 15)
					+ pad(premium.subtract(basePremium).toPlainString(), 15) + CRLF + losses + pays).getBytes(GBK));
		} finally {
			db.close();
		}
	}

	private static void valid(byte[] request, ByteArrayOutputStream out) throws Exception {
		String demandNo = field(request, 61, 17);
		DbPool db = open();
		try {
			ResultSet demand = query(db, "SELECT v.LicenseNo, v.Color, v.Owner, v.EnrollDate, v.ProductDate, v.SeatCount, v.TonCount,"
					+ " v.ValidDate, v.Factory, v.BrandName, v.CarMarker1, v.CarMarker2 FROM CarbDemand d, CarbVehicle v"
					+ " WHERE d.DemandNo = ? AND v.LicenseNo = d.LicenseNo", demandNo);
			if (!demand.next()) {
				out.write("50".getBytes(GBK));
				return;
			}
			String validNo = "C" + demandNo.substring(1);
			String licenseNo = demand.getString(1);
			StringBuilder answer = new StringBuilder("80").append(pad(validNo, 17)).append(pad(demand.getString(2), 5))
					.append(pad(demand.getString(3), 100)).append(pad(demand.getString(4), 8)).append(pad(demand.getString(5), 8))
					.append(pad("" + demand.getInt(6), 3))
					.append(pad(demand.getBigDecimal(7).multiply(BigDecimal.valueOf(1000)).setScale(0, RoundingMode.HALF_UP).toPlainString(), 8))
					.append(pad(demand.getString(8), 8)).append(pad(demand.getString(9), 40)).append(pad(demand.getString(10), 32))
					.append(pad(demand.getString(11), 32)).append(pad(demand.getString(12), 32));
			update(db, "UPDATE CarbDemand SET ValidNo = ? WHERE DemandNo = ?", validNo, demandNo);
			StringBuilder drivers = new StringBuilder();
			int driverCount = 0;
			ResultSet driver = query(db, "SELECT DriverName, Sex, BirthDate, Nationality, AcceptLicenseDate, ReceiveLicenseDate, ValidDate,"
					+ " DrivingCarType FROM CarbDriver WHERE LicenseNo = ? ORDER BY SerialNo", licenseNo);
			while (driver.next()) {
				driverCount++;
				drivers.append(pad(driver.getString(1), 8)).append(pad(driver.getString(2), 1)).append(pad(driver.getString(3), 6))
						.append(pad(driver.getString(4), 10)).append(pad(driver.getString(5), 8)).append(pad(driver.getString(6), 8))
						.append(pad(driver.getString(7), 10)).append(pad(driver.getString(8), 6)).append(CRLF);
			}
			answer.append(pad("" + driverCount, 2)).append(CRLF).append(drivers);
			out.write(answer.toString().getBytes(GBK));
		} finally {
			db.close();
		}
	}

	/** A field of the request, of length bytes from offset, in this machine's charset (as the connector wrote it). */
	private static String field(byte[] request, int offset, int length) {
		if (request.length < offset + length) {
			return "";
		}
		return new String(request, offset, length, Charset.defaultCharset()).trim();
	}

	/** value in GBK bytes, filled with spaces (or cut) to width bytes. */
	private static String pad(String value, int width) {
		StringBuilder padded = new StringBuilder();
		int used = 0;
		for (char c : nonNull(value).toCharArray()) {
			int size = String.valueOf(c).getBytes(GBK).length;
			if (used + size > width) {
				break;
			}
			padded.append(c);
			used += size;
		}
		for (; used < width; used++) {
			padded.append(' ');
		}
		return padded.toString();
	}

	private static String nonNull(String value) {
		return value == null ? "" : value;
	}

	private static DbPool open() throws Exception {
		DbPool db = new DbPool();
		db.open(SysConst.getProperty("DDCCDATASOURCE"));
		return db;
	}

	private static ResultSet query(DbPool db, String sql, String... values) throws Exception {
		db.prepareStatement(sql);
		for (int i = 0; i < values.length; i++) {
			db.setString(i + 1, values[i]);
		}
		return db.executePreparedQuery();
	}

	private static void update(DbPool db, String sql, String... values) throws Exception {
		db.prepareStatement(sql);
		for (int i = 0; i < values.length; i++) {
			db.setString(i + 1, values[i]);
		}
		db.executePreparedUpdate();
	}
}
