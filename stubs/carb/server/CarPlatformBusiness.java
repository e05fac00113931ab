// Stand-in for the Shanghai motor industry platform's (同业平台) interactive answers: a vehicle's insurance query and confirmation (types 0, 1; BLDemand, BLValid), a fleet's (A to D; BLMotorcadeThird), endorsement and cancellation queries and confirmations (2 to 6; BLPrpExtraBEndorValid), at http://CARB_HOST + CARB_URI.
package carb.server;

import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.Charset;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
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
 * Type 2 (confirmation TBValidNo 17, from-day 8, third-party amount 15, use 1, kind 2, end 12, licence, engine, frame)
 * and type 4 (TBValidNo 17, reason 2, from-day 8) on a policy confirmed here ("60" where not): the change of premium for
 * the days from the from-day, the new amount at the policy's rate and adjustment for the new end less the old premium
 * for the old end (an end before today "05", after the old end "06", a from-day outside the cover "07"), or the old
 * premium for those days given back (already cancelled "03", from-day outside "22"); answered "70", the query number
 * ("3" or "5" + date + serial, kept in CarbEndorse), the change and its text. Type 3 or 5 (query number 17): "40" where
 * unknown, "51" and its confirmation number where confirmed before, else "90", the confirmation number ("P" or "T" + the
 * query's last 16), the change and text, and the policy changed (amount, end, premium) or marked cancelled. Type 6
 * (confirmation number 17): the endorsement or cancellation taken back, "10" ("02" done before, "01" none).
 * A fleet (BLMotorcadeThird): type A (count 6, then a line a car: serial 6 and the fields of type 0) is kept under the
 * precontract number it answers ("F" + date + serial; "02" no count, "03" count and lines differ, "04" serials out of
 * order); type B (precontract 17) rates each car as type 0 does and answers, a car a line, its serial and "30" with the
 * figures, register and drivers, or the code of its fault ("02" unknown precontract); type C (precontract 17, count 6,
 * then a demand number a line) takes the demands to confirm; type D (precontract 17) answers each: "80" and its
 * confirmation number, "51" confirmed before, "50" not a demand of that fleet ("03" none asked).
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
		} else if ("1".equals(type)) {
			valid(request, out);
		} else if ("A".equals(type)) {
			fleet(request, out);
		} else if ("B".equals(type)) {
			fleetResult(request, out);
		} else if ("C".equals(type)) {
			fleetValid(request, out);
		} else if ("D".equals(type)) {
			fleetValidResult(request, out);
		} else if ("2".equals(type) || "4".equals(type)) {
			endorse(type, request, out);
		} else if ("3".equals(type) || "5".equals(type)) {
			confirmEndorse(type, request, out);
		} else {
			revoke(request, out);
		}
		return out.toByteArray();
	}

	private static void demand(byte[] request, ByteArrayOutputStream out) throws Exception {
		DbPool db = open();
		try {
			StringBuilder answer = new StringBuilder();
			String code = rate(db, new String[] {field(request, 61, 15), field(request, 78, 2), field(request, 80, 1), field(request, 81, 50),
					field(request, 131, 15), field(request, 146, 12), field(request, 158, 12)}, false, answer);
			out.write((code + answer).getBytes(GBK));
		} finally {
			db.close();
		}
	}

	/**
	 * Rates a car (licence, kind, use, engine number, amount, start, end) and gives it a demand number: "30" with the
	 * demand's figures, accidents and claims paid in answer (for a fleet, its register and drivers too), else the code
	 * of the fault.
	 */
	private static String rate(DbPool db, String[] car, boolean fleet, StringBuilder answer) throws Exception {
		String licenseNo = car[0];
		BigDecimal amount = new BigDecimal(car[4]);
		ResultSet vehicle = query(db, "SELECT EngineNo, FrameNo, Scrapped FROM CarbVehicle WHERE LicenseNo = ?", licenseNo);
		if (!vehicle.next() || (!car[3].isEmpty() && !car[3].equals(vehicle.getString(1)))) {
			return "08";
		}
		if ("1".equals(vehicle.getString(3))) {
			return "09";
		}
		String registeredEngineNo = nonNull(vehicle.getString(1));
		String frameNo = nonNull(vehicle.getString(2));
		if (car[5].compareTo(car[6]) >= 0) {
			return "06";
		}
		ResultSet rate = query(db, "SELECT Rate FROM CarbRate WHERE CarKind = ? AND UseNature = ?", car[1], car[2]);
		if (!rate.next()) {
			return "03";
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
			String fee = pad(pay.getBigDecimal(5).toPlainString(), 15);
			pays.append(pad(pay.getString(1), 100)).append(pad(pay.getString(2), 50)).append(pad(pay.getString(3), 50))
					.append(pad(pay.getString(4), 12)).append(fleet ? "" : fee).append(pad(pay.getString(6), 12)).append(fleet ? fee : "").append(CRLF);
		}
		BigDecimal payCoeff = BigDecimal.ONE.add(new BigDecimal("0.1").multiply(BigDecimal.valueOf(payCount)));
		BigDecimal adjustRate = lossCoeff.multiply(payCoeff).setScale(2, RoundingMode.HALF_UP);
		BigDecimal premium = basePremium.multiply(adjustRate).setScale(2, RoundingMode.HALF_UP);
		ResultSet count = query(db, "SELECT COUNT(*) FROM CarbDemand");
		count.next();
		String demandNo = "Q" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%08d", count.getInt(1) + 1);
		update(db, "INSERT INTO CarbDemand (DemandNo, LicenseNo, StartDate, EndDate, Amount, AdjustRate, Premium, Cancelled)"
				+ " VALUES (?, ?, ?, ?, ?, ?, ?, '0')", demandNo, licenseNo, car[5], car[6], amount.toPlainString(),
				adjustRate.toPlainString(), premium.toPlainString());
		answer.append(pad(demandNo, 17)).append(pad(premium.toPlainString(), 15)).append(pad(adjustRate.toPlainString(), 5))
				.append(pad(registeredEngineNo, 50)).append(pad(frameNo, 50)).append(pad(lossCoeff.setScale(2).toPlainString(), 5))
				.append(pad("" + lossCount, 3)).append(pad(payCoeff.setScale(2).toPlainString(), 5)).append(pad("" + payCount, 3))
				.append(pad(basePremium.toPlainString(), 15)).append(pad(premium.subtract(basePremium).toPlainString(), 15));
		if (!fleet) {
			answer.append(CRLF).append(losses).append(pays);
			return "30";
		}
		StringBuilder drivers = new StringBuilder();
		answer.append(register(db, licenseNo)).append(pad("" + drivers(db, licenseNo, drivers), 2)).append(CRLF).append(losses).append(pays).append(drivers);
		return "30";
	}

	/** A fleet's cars (type A: count 6, then each line: serial 6 and the fields of type 0), kept under a precontract number. */
	private static void fleet(byte[] request, ByteArrayOutputStream out) throws Exception {
		String[] lines = new String(request, Charset.defaultCharset()).split(CRLF);
		int count = Integer.parseInt(field(request, 61, 6).isEmpty() ? "0" : field(request, 61, 6));
		if (count == 0) {
			out.write("02".getBytes(GBK));
			return;
		}
		if (count != lines.length - 1) {
			out.write("03".getBytes(GBK));
			return;
		}
		DbPool db = open();
		try {
			ResultSet fleets = query(db, "SELECT COUNT(DISTINCT PrecontractNo) FROM CarbFleet");
			fleets.next();
			String precontractNo = "F" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%08d", fleets.getInt(1) + 1);
			for (int i = 1; i < lines.length; i++) {
				byte[] line = lines[i].getBytes(Charset.defaultCharset());
				if (!String.valueOf(i).equals(field(line, 0, 6))) {
					update(db, "DELETE FROM CarbFleet WHERE PrecontractNo = ?", precontractNo);
					out.write("04".getBytes(GBK));
					return;
				}
				update(db, "INSERT INTO CarbFleet (PrecontractNo, SerialNo, LicenseNo, CarKind, UseNature, EngineNo, Amount, StartDate, EndDate)"
						+ " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)", precontractNo, "" + i, field(line, 6, 15), field(line, 23, 2), field(line, 25, 1),
						field(line, 26, 50), field(line, 76, 15), field(line, 91, 12), field(line, 103, 12));
			}
			out.write(("30" + pad(precontractNo, 17)).getBytes(GBK));
		} finally {
			db.close();
		}
	}

	/** Type B: each car of the fleet rated (child code "30" and its figures, register and drivers, else the fault's code). */
	private static void fleetResult(byte[] request, ByteArrayOutputStream out) throws Exception {
		String precontractNo = field(request, 61, 17);
		DbPool db = open();
		try {
			ResultSet cars = query(db, "SELECT SerialNo, LicenseNo, CarKind, UseNature, EngineNo, Amount, StartDate, EndDate FROM CarbFleet"
					+ " WHERE PrecontractNo = ? ORDER BY SerialNo", precontractNo);
			java.util.List<String[]> fleet = new java.util.ArrayList<String[]>();
			while (cars.next()) {
				fleet.add(new String[] {cars.getString(2), cars.getString(3), cars.getString(4), nonNull(cars.getString(5)),
						cars.getBigDecimal(6).toPlainString(), cars.getString(7), cars.getString(8), cars.getString(1)});
			}
			if (fleet.isEmpty()) {
				out.write("02".getBytes(GBK));
				return;
			}
			StringBuilder answer = new StringBuilder("30").append(pad(precontractNo, 17)).append(pad("" + fleet.size(), 6)).append(CRLF);
			for (String[] car : fleet) {
				StringBuilder figures = new StringBuilder();
				String code = rate(db, car, true, figures);
				answer.append(pad(car[7], 6)).append(code).append("30".equals(code) ? figures : CRLF);
				if ("30".equals(code)) {
					update(db, "UPDATE CarbDemand SET PrecontractNo = ? WHERE DemandNo = ?", precontractNo, figures.substring(0, 17).trim());
				}
			}
			out.write(answer.toString().getBytes(GBK));
		} finally {
			db.close();
		}
	}

	/** Type C: the demands of the fleet to confirm (precontract 17, count 6, then a demand number a line), marked asked. */
	private static void fleetValid(byte[] request, ByteArrayOutputStream out) throws Exception {
		String precontractNo = field(request, 61, 17);
		String[] lines = new String(request, Charset.defaultCharset()).split(CRLF);
		int count = Integer.parseInt(field(request, 78, 6).isEmpty() ? "0" : field(request, 78, 6));
		if (count == 0) {
			out.write("02".getBytes(GBK));
			return;
		}
		if (count != lines.length - 1) {
			out.write("03".getBytes(GBK));
			return;
		}
		DbPool db = open();
		try {
			ResultSet fleet = query(db, "SELECT COUNT(*) FROM CarbFleet WHERE PrecontractNo = ?", precontractNo);
			fleet.next();
			if (fleet.getInt(1) == 0) {
				out.write("04".getBytes(GBK));
				return;
			}
			for (int i = 1; i < lines.length; i++) {
				update(db, "INSERT INTO CarbFleetValid (PrecontractNo, DemandNo) VALUES (?, ?)", precontractNo, lines[i].trim());
			}
			out.write("30".getBytes(GBK));
		} finally {
			db.close();
		}
	}

	/** Type D: each demand asked to confirm: "80" and its confirmation number, "51" confirmed before, "50" not a demand of the fleet. */
	private static void fleetValidResult(byte[] request, ByteArrayOutputStream out) throws Exception {
		String precontractNo = field(request, 61, 17);
		DbPool db = open();
		try {
			ResultSet asked = query(db, "SELECT f.DemandNo, d.DemandNo, d.ValidNo FROM CarbFleetValid f LEFT JOIN CarbDemand d"
					+ " ON d.DemandNo = f.DemandNo AND d.PrecontractNo = f.PrecontractNo WHERE f.PrecontractNo = ? ORDER BY f.DemandNo", precontractNo);
			java.util.List<String[]> demands = new java.util.ArrayList<String[]>();
			while (asked.next()) {
				demands.add(new String[] {asked.getString(1), asked.getString(2), asked.getString(3)});
			}
			if (demands.isEmpty()) {
				out.write("03".getBytes(GBK));
				return;
			}
			StringBuilder answer = new StringBuilder("30").append(pad("" + demands.size(), 6)).append(CRLF);
			for (String[] demand : demands) {
				String validNo = "C" + demand[0].substring(1);
				String code = demand[1] == null ? "50" : demand[2] != null ? "51" : "80";
				if ("80".equals(code)) {
					update(db, "UPDATE CarbDemand SET ValidNo = ? WHERE DemandNo = ?", validNo, demand[0]);
				}
				answer.append(code).append(pad(demand[0], 17)).append(pad("50".equals(code) ? "" : demand[2] != null ? demand[2] : validNo, 17)).append(CRLF);
			}
			out.write(answer.toString().getBytes(GBK));
		} finally {
			db.close();
		}
	}

	/** The register of a vehicle: colour 5, owner 100, enrolment, production 8, seats 3, tons in kilograms 8, valid until 8, maker 40, brand and marks 32. */
	private static String register(DbPool db, String licenseNo) throws Exception {
		ResultSet vehicle = query(db, "SELECT Color, Owner, EnrollDate, ProductDate, SeatCount, TonCount, ValidDate, Factory, BrandName, CarMarker1,"
				+ " CarMarker2 FROM CarbVehicle WHERE LicenseNo = ?", licenseNo);
		vehicle.next();
		return pad(vehicle.getString(1), 5) + pad(vehicle.getString(2), 100) + pad(vehicle.getString(3), 8) + pad(vehicle.getString(4), 8)
				+ pad("" + vehicle.getInt(5), 3)
				+ pad(vehicle.getBigDecimal(6).multiply(BigDecimal.valueOf(1000)).setScale(0, RoundingMode.HALF_UP).toPlainString(), 8)
				+ pad(vehicle.getString(7), 8) + pad(vehicle.getString(8), 40) + pad(vehicle.getString(9), 32) + pad(vehicle.getString(10), 32)
				+ pad(vehicle.getString(11), 32);
	}

	/** The drivers of a vehicle, a line each, into lines; their number. */
	private static int drivers(DbPool db, String licenseNo, StringBuilder lines) throws Exception {
		int count = 0;
		ResultSet driver = query(db, "SELECT DriverName, Sex, BirthDate, Nationality, AcceptLicenseDate, ReceiveLicenseDate, ValidDate,"
				+ " DrivingCarType FROM CarbDriver WHERE LicenseNo = ? ORDER BY SerialNo", licenseNo);
		while (driver.next()) {
			count++;
			lines.append(pad(driver.getString(1), 8)).append(pad(driver.getString(2), 1)).append(pad(driver.getString(3), 6))
					.append(pad(driver.getString(4), 10)).append(pad(driver.getString(5), 8)).append(pad(driver.getString(6), 8))
					.append(pad(driver.getString(7), 10)).append(pad(driver.getString(8), 6)).append(CRLF);
		}
		return count;
	}

	private static void valid(byte[] request, ByteArrayOutputStream out) throws Exception {
		String demandNo = field(request, 61, 17);
		DbPool db = open();
		try {
			ResultSet demand = query(db, "SELECT LicenseNo FROM CarbDemand WHERE DemandNo = ?", demandNo);
			if (!demand.next()) {
				out.write("50".getBytes(GBK));
				return;
			}
			String licenseNo = demand.getString(1);
			String validNo = "C" + demandNo.substring(1);
			update(db, "UPDATE CarbDemand SET ValidNo = ? WHERE DemandNo = ?", validNo, demandNo);
			StringBuilder drivers = new StringBuilder();
			String register = register(db, licenseNo);
			int count = drivers(db, licenseNo, drivers);
			out.write(("80" + pad(validNo, 17) + register + pad("" + count, 2) + CRLF + drivers).getBytes(GBK));
		} finally {
			db.close();
		}
	}

	/**
	 * An endorsement (type 2: new third-party amount, use, kind and end date from a day) or cancellation (type 4: reason,
	 * from a day) of the policy confirmed as TBValidNo: the change of premium for the days left.
	 */
	private static void endorse(String type, byte[] request, ByteArrayOutputStream out) throws Exception {
		boolean endorse = "2".equals(type);
		String tbValidNo = field(request, 61, 17);
		String validDate = endorse ? field(request, 78, 8) : field(request, 80, 8);
		DbPool db = open();
		try {
			ResultSet policy = query(db, "SELECT StartDate, EndDate, Amount, AdjustRate, Premium, Cancelled FROM CarbDemand WHERE ValidNo = ?", tbValidNo);
			if (!policy.next()) {
				out.write("60".getBytes(GBK));
				return;
			}
			LocalDate start = day(policy.getString(1));
			String oldEnd = policy.getString(2);
			LocalDate end = day(oldEnd);
			BigDecimal oldAmount = policy.getBigDecimal(3);
			BigDecimal adjustRate = policy.getBigDecimal(4);
			BigDecimal premium = policy.getBigDecimal(5);
			boolean cancelled = "1".equals(policy.getString(6));
			LocalDate from = day(validDate);
			BigDecimal days = BigDecimal.valueOf(ChronoUnit.DAYS.between(start, end));
			BigDecimal change;
			String text;
			String newEnd = end.format(DateTimeFormatter.BASIC_ISO_DATE);
			BigDecimal amount = oldAmount;
			if (endorse) {
				amount = new BigDecimal(field(request, 86, 15));
				newEnd = field(request, 104, 12);
				if (newEnd.compareTo(LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE)) < 0) {
					out.write("05".getBytes(GBK));
					return;
				}
				if (newEnd.compareTo(oldEnd) > 0) {
					out.write("06".getBytes(GBK));
					return;
				}
				if (from.isBefore(start) || from.isAfter(day(newEnd))) {
					out.write("07".getBytes(GBK));
					return;
				}
				ResultSet rate = query(db, "SELECT Rate FROM CarbRate WHERE CarKind = ? AND UseNature = ?", field(request, 102, 2), field(request, 101, 1));
				if (!rate.next()) {
					out.write("03".getBytes(GBK));
					return;
				}
				BigDecimal newPremium = amount.multiply(rate.getBigDecimal(1)).multiply(adjustRate);
				change = newPremium.multiply(BigDecimal.valueOf(ChronoUnit.DAYS.between(from, day(newEnd))))
						.subtract(premium.multiply(BigDecimal.valueOf(ChronoUnit.DAYS.between(from, end)))).divide(days, 2, RoundingMode.HALF_UP);
				text = "AMOUNT " + oldAmount.toPlainString() + "->" + amount.toPlainString() + " END " + oldEnd + "->" + newEnd;
			} else {
				if (cancelled) {
					out.write("03".getBytes(GBK));
					return;
				}
				if (from.isBefore(start) || from.isAfter(end)) {
					out.write("22".getBytes(GBK));
					return;
				}
				change = premium.multiply(BigDecimal.valueOf(ChronoUnit.DAYS.between(from, end))).divide(days, 2, RoundingMode.HALF_UP).negate();
				text = "CANCEL " + field(request, 78, 2) + " FROM " + validDate;
			}
			ResultSet count = query(db, "SELECT COUNT(*) FROM CarbEndorse");
			count.next();
			String demandNo = (endorse ? "3" : "5") + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + String.format("%08d", count.getInt(1) + 1);
			update(db, "INSERT INTO CarbEndorse (DemandNo, Kind, TBValidNo, Amount, EndDate, ChgPremium, Ptext, Revoked) VALUES (?, ?, ?, ?, ?, ?, ?, '0')",
					demandNo, endorse ? "E" : "D", tbValidNo, amount.toPlainString(), newEnd, change.toPlainString(), text);
			out.write(("70" + pad(demandNo, 17) + pad(change.toPlainString(), 15) + pad(text, 100)).getBytes(GBK));
		} finally {
			db.close();
		}
	}

	/** The confirmation of an endorsement (type 3) or cancellation (type 5) query: applied to the policy once. */
	private static void confirmEndorse(String type, byte[] request, ByteArrayOutputStream out) throws Exception {
		String demandNo = field(request, 61, 17);
		DbPool db = open();
		try {
			ResultSet found = query(db, "SELECT TBValidNo, Amount, EndDate, ChgPremium, Ptext, ValidNo FROM CarbEndorse WHERE DemandNo = ? AND Kind = ?",
					demandNo, "3".equals(type) ? "E" : "D");
			if (!found.next()) {
				out.write("40".getBytes(GBK));
				return;
			}
			if (found.getString(6) != null) {
				out.write(("51" + pad(found.getString(6), 17)).getBytes(GBK));
				return;
			}
			String tbValidNo = found.getString(1);
			String amount = found.getBigDecimal(2).toPlainString();
			String endDate = found.getString(3);
			String change = found.getBigDecimal(4).toPlainString();
			String text = found.getString(5);
			String validNo = ("3".equals(type) ? "P" : "T") + demandNo.substring(1);
			update(db, "UPDATE CarbEndorse SET ValidNo = ? WHERE DemandNo = ?", validNo, demandNo);
			if ("3".equals(type)) {
				update(db, "UPDATE CarbDemand SET Amount = ?, EndDate = ?, Premium = Premium + ? WHERE ValidNo = ?", amount, endDate, change, tbValidNo);
			} else {
				update(db, "UPDATE CarbDemand SET Cancelled = '1' WHERE ValidNo = ?", tbValidNo);
			}
			out.write(("90" + pad(validNo, 17) + pad(change, 15) + pad(text, 100)).getBytes(GBK));
		} finally {
			db.close();
		}
	}

	/** Type 6: a confirmed endorsement or cancellation taken back ("10"; "02" where taken back before, "01" where none). */
	private static void revoke(byte[] request, ByteArrayOutputStream out) throws Exception {
		String validNo = field(request, 61, 17);
		DbPool db = open();
		try {
			ResultSet found = query(db, "SELECT Kind, TBValidNo, ChgPremium, Revoked FROM CarbEndorse WHERE ValidNo = ?", validNo);
			if (!found.next()) {
				out.write("01".getBytes(GBK));
				return;
			}
			if ("1".equals(found.getString(4))) {
				out.write("02".getBytes(GBK));
				return;
			}
			String kind = found.getString(1);
			String tbValidNo = found.getString(2);
			String change = found.getBigDecimal(3).toPlainString();
			update(db, "UPDATE CarbEndorse SET Revoked = '1' WHERE ValidNo = ?", validNo);
			if ("E".equals(kind)) {
				update(db, "UPDATE CarbDemand SET Premium = Premium - ? WHERE ValidNo = ?", change, tbValidNo);
			} else {
				update(db, "UPDATE CarbDemand SET Cancelled = '0' WHERE ValidNo = ?", tbValidNo);
			}
			out.write("10".getBytes(GBK));
		} finally {
			db.close();
		}
	}

	private static LocalDate day(String yyyyMMdd) {
		return LocalDate.parse(yyyyMMdd.trim(), DateTimeFormatter.BASIC_ISO_DATE);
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
