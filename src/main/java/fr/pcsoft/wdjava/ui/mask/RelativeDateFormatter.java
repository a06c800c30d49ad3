/*
 * Turns a date-time string into a phrase relative to the current time, using a message chosen by
 * how far apart the two moments are. format parses the target, refreshes now, and fills the
 * direction flag and unit fields: year gap, month gap, weeks, days, hours, minutes and seconds.
 * selectMessageId then maps those fields to a message key, and getMessage resolves the key from
 * the project or from the default resources. applyTemplate rewrites the unit placeholders and
 * recomputes only the fields that message shows, and StringUtils.format fills them in. All fields,
 * including now, target and duration, are reused state, so overlapping calls on one instance
 * overwrite each other.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.DateConverter;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.resources.messages.MessageFormatter;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.utils.DateUtils;
import fr.pcsoft.wdjava.core.utils.StringUtils;

import java.util.Date;

public class RelativeDateFormatter
{
    /**
     * format sets this to the absolute year difference, and computeMonths may lower it by one.
     */
    private int monthDiff = 0;
    /**
     * Holds the month gap counted as year * 12 + month. computeMonths and computeMonthDays later
     * narrow it to the months left after whole years.
     */
    private int remainingMonths = 0;
    private int weeks = 0;
    private int days = 0;
    private long hours = 0L;
    private long minutes = 0L;
    private long seconds = 0L;
    /**
     * Set by applyTemplate: true when the unit value of the chosen template is 2 or more.
     */
    private boolean hasResult = true;
    /**
     * True when now.difference(target) is positive. It picks which key of each pair
     * selectMessageId returns.
     */
    private boolean isFuture = false;
    private WDDateHeure now = null;
    private WDDateHeure target = null;
    private WDDuree duration = null;
    private static final String leadingToken;
    private static final String yearToken;
    private static final String separatorToken;
    private static final String monthToken;
    private static final String trailingToken;
    private static final String weekToken;
    private static final String dayToken;
    private static final String hourToken;
    private static final String sentinelToken;
    /**
     * Holds ten strings. Entry 0 prefixes resource message ids, 1 to 7 replace unit placeholders,
     * 8 is searched in the finished message, and 9 is passed to DateConverter.toDuration.
     */
    private static final String[] messages;

    private final void computeDuration()
    {
        // Clears every unit field, then folds the duration's days and hours into total minutes and
        // keeps its seconds part. For example, 1 day, 2 h and 5 min give 5 + (24 + 2) * 60 = 1565
        // minutes.
        this.reset();
        this.minutes = Math.abs(this.duration.getMinutes()) + (Math.abs(this.duration.getDays()) * 24 + Math.abs(this.duration.getHours())) * 60;
        this.seconds = Math.abs(this.duration.getSeconds());
    }

    // Replaces the unit placeholders of the template and recomputes the values it shows
    private final String applyTemplate(String template)
    {
        // bl ends up in hasResult. It is set when the value that the rewritten template shows is
        // at least 2.
        boolean bl = false;
        // The order of the checks decides the branch. sentinelToken or separatorToken wins first,
        // then weekToken, then yearToken, then the leadingToken/trailingToken pair, then dayToken,
        // monthToken and hourToken.
        if (template.indexOf(sentinelToken) < 0 && template.indexOf(separatorToken) < 0) {
            if (template.indexOf(weekToken) >= 0) {
                template = StringUtils.replace(template, weekToken, messages[4]);
                if (template.indexOf(yearToken) >= 0) {
                    template = StringUtils.replace(template, yearToken, messages[5]);
                    // computeRemainder resets the fields and puts a calendar-based week and day
                    // split in place of the weeks and days that format had set.
                    this.computeRemainder();
                }
                if (this.remainingMonths >= 2) {
                    bl = true;
                }
            } else if (template.indexOf(yearToken) >= 0) {
                template = StringUtils.replace(template, yearToken, messages[5]);
                if (template.indexOf(leadingToken) >= 0 || template.indexOf(trailingToken) >= 0) {
                    template = StringUtils.replace(StringUtils.replace(template, leadingToken, messages[3]), trailingToken, messages[3]);
                    // splitDaysIntoWeeks reuses the day count that format left in days before it
                    // zeroes the other fields.
                    this.splitDaysIntoWeeks();
                }
                if (this.weeks >= 2) {
                    bl = true;
                }
            } else if (template.indexOf(leadingToken) < 0 && template.indexOf(trailingToken) < 0) {
                if (template.indexOf(dayToken) >= 0) {
                    template = StringUtils.replace(template, dayToken, messages[6]);
                    if (template.indexOf(monthToken) >= 0) {
                        template = StringUtils.replace(template, monthToken, messages[7]);
                    }
                    // computeHours calls reset, so the days, weeks and month gaps that format set
                    // become 0 from here on.
                    this.computeHours();
                    if (this.hours >= 2L) {
                        bl = true;
                    }
                } else if (template.indexOf(monthToken) >= 0) {
                    template = StringUtils.replace(template, monthToken, messages[7]);
                    if (template.indexOf(hourToken) >= 0) {
                        template = StringUtils.replace(template, hourToken, messages[2]);
                    }
                    this.computeDuration();
                    if (this.minutes >= 2L) {
                        bl = true;
                    }
                } else {
                    if (template.indexOf(hourToken) >= 0) {
                        template = StringUtils.replace(template, hourToken, messages[2]);
                    }
                    this.computeDuration();
                    if (this.seconds >= 2L) {
                        bl = true;
                    }
                }
            } else {
                template = StringUtils.replace(StringUtils.replace(template, leadingToken, messages[3]), trailingToken, messages[3]);
                if (template.indexOf(dayToken) >= 0) {
                    template = StringUtils.replace(template, dayToken, messages[6]);
                }
                this.computeDays();
                if (this.days >= 2) {
                    bl = true;
                }
            }
        } else {
            template = StringUtils.replace(StringUtils.replace(template, sentinelToken, messages[1]), separatorToken, messages[1]);
            if (template.indexOf(weekToken) >= 0) {
                template = StringUtils.replace(template, weekToken, messages[4]);
                // computeWeeks is reached only when weekToken is present, so otherwise monthDiff
                // and the other fields keep the values format gave them.
                this.computeWeeks();
            }
            if (this.monthDiff >= 2) {
                bl = true;
            }
        }
        this.hasResult = bl;
        return template;
    }

    private final void computeWeeks()
    {
        this.reset();
        int totalDays = this.computeMonths();
        if (this.monthDiff != 0) {
            return;
        }
        this.weeks = totalDays / 7;
        this.days = totalDays - this.weeks * 7;
    }

    /**
     * Tests the fields from finest to coarsest and returns the message of the first match. Each
     * case has a key for isFuture (0 to 10) and a key for the other direction (12 to 22), while
     * key 11 covers a zero-second gap. days == 1 is tested first, so a target one calendar day
     * away but only two minutes off still gets key 7 or 15 and not a minutes key.
     */
    private final String selectMessageId()
    {
        int code;
        if (this.days == 1) {
            code = this.isFuture ? 7 : 15;
            return this.getMessage(code);
        }
        if (this.seconds == 0L) {
            code = 11;
            return this.getMessage(code);
        }
        if (this.seconds < 60L) {
            code = this.isFuture ? 10 : 12;
            return this.getMessage(code);
        }
        if (this.minutes < 60L) {
            code = this.isFuture ? 9 : 13;
            return this.getMessage(code);
        }
        if (this.hours < 24L) {
            code = this.isFuture ? 8 : 14;
            return this.getMessage(code);
        }
        if (this.days > 1 && this.weeks == 0) {
            code = this.isFuture ? 6 : 16;
            return this.getMessage(code);
        }
        if (this.weeks == 1) {
            code = this.isFuture ? 5 : 17;
            return this.getMessage(code);
        }
        if (this.weeks > 1 && this.remainingMonths == 0) {
            code = this.isFuture ? 4 : 18;
            return this.getMessage(code);
        }
        if (this.remainingMonths == 1) {
            code = this.isFuture ? 3 : 19;
            return this.getMessage(code);
        }
        if (this.remainingMonths > 1 && this.monthDiff == 0) {
            code = this.isFuture ? 2 : 20;
            return this.getMessage(code);
        }
        if (this.monthDiff == 1) {
            code = this.isFuture ? 1 : 21;
            return this.getMessage(code);
        }
        code = this.isFuture ? 0 : 22;
        return this.getMessage(code);
    }

    private final void computeHours()
    {
        this.reset();
        // Resets, then keeps the whole hours with the days folded in and the minutes part. For
        // example, 2 days and 3 h give 51 hours.
        this.hours = Math.abs(this.duration.getHours()) + Math.abs(this.duration.getDays()) * 24;
        this.minutes = Math.abs(this.duration.getMinutes());
    }

    private final void splitDaysIntoWeeks()
    {
        // The day count is read before reset clears it. For example, 10 days become 1 week and 3
        // days, and every other field is 0.
        int totalDays = this.days;
        this.reset();
        this.weeks = totalDays / 7;
        this.days = totalDays - this.weeks * 7;
    }

    /**
     * Stores the whole months between now and target in remainingMonths and returns the leftover
     * days. Within one month it returns the plain day difference. Otherwise monthGap starts one
     * short, and is raised back only when the later day has reached the earlier one. When it has
     * not, the leftover is the distance to the end of a month plus a day-of-month.
     */
    private final int computeMonthDays()
    {
        int res;
        int monthGap = Math.abs(this.now.getMonth() + this.now.getYear() * 12 - (this.target.getMonth() + this.target.getYear() * 12));
        if (monthGap == 0) {
            this.remainingMonths = monthGap;
            // Example: days 3 and 17 of the same month give remainingMonths 0 and 14 days.
            res = Math.abs(this.now.getDay() - this.target.getDay());
            return res;
        }
        monthGap--;
        if (this.isFuture) {
            if (this.now.getDay() > this.target.getDay()) {
                this.remainingMonths = monthGap;
                res = Math.abs(this.target.getDay() - DateUtils.getMonthInfo(this.target.getYear(), this.target.getMonth()).getDayCount()) + this.now.getDay();
                return res;
            }
            if (this.target.getDay() != this.now.getDay()) {
                ++monthGap;
                this.remainingMonths = monthGap;
                res = Math.abs(this.target.getDay() - this.now.getDay());
                return res;
            }
            // Same day of month, e.g. the 10th two months apart: monthGap goes from 2 to 1 and
            // back to 2, and 0 days are returned.
            ++monthGap;
            this.remainingMonths = monthGap;
            res = 0;
            return res;
        }
        if (this.now.getDay() < this.target.getDay()) {
            this.remainingMonths = monthGap;
            res = Math.abs(this.now.getDay() - DateUtils.getMonthInfo(this.now.getYear(), this.now.getMonth()).getDayCount()) + this.target.getDay();
            return res;
        }
        if (this.now.getDay() != this.target.getDay()) {
            ++monthGap;
            this.remainingMonths = monthGap;
            res = Math.abs(this.target.getDay() - this.now.getDay());
            return res;
        }
        ++monthGap;
        this.remainingMonths = monthGap;
        res = 0;
        return res;
    }

    private final void computeDays()
    {
        // Keeps the day count that format computed and the duration's hours part, and zeroes
        // everything else.
        int days = this.days;
        this.reset();
        this.days = days;
        this.hours = Math.abs(this.duration.getHours());
    }

    private final void reset()
    {
        // Only the unit fields are cleared, while now, target, duration and both flags are kept.
        // Callers that need an old value read it before calling reset.
        this.monthDiff = 0;
        this.remainingMonths = 0;
        this.weeks = 0;
        this.days = 0;
        this.hours = 0;
        this.minutes = 0;
        this.seconds = 0;
    }

    private final void computeRemainder()
    {
        // remainingMonths keeps the value that computeMonthDays sets, and its leftover days are
        // split into weeks and days, e.g. 17 becomes 2 weeks and 3 days.
        this.reset();
        int total = this.computeMonthDays();
        this.weeks = total / 7;
        this.days = total - this.weeks * 7;
    }

    private final int computeMonths()
    {
        // The year gap is read before reset so it survives the reset.
        int dif = this.monthDiff;
        this.reset();
        if (dif == 0) {
            this.monthDiff = 0;
            return this.computeMonthDays();
        }
        if (this.isFuture) {
            // If the target's month and day have not passed the current date's in this direction,
            // the whole year gap stands. remainingMonths is then the plain month difference, and
            // no leftover days are returned.
            if (this.target.getMonth() == this.now.getMonth() && this.target.getDay() <= this.now.getDay() || this.target.getMonth() < this.now.getMonth()) {
                this.monthDiff = dif;
                this.remainingMonths = Math.abs(this.target.getMonth() - this.now.getMonth());
                return 0;
            }
            --dif;
            this.monthDiff = dif;
            if (this.monthDiff == 0) {
                return this.computeMonthDays();
            }
            // Counts months across the year boundary, e.g. target month 5 and current month 3 give
            // (12 - 5 + 1) + 2 = 10.
            dif = 12 - this.target.getMonth() + 1;
            this.remainingMonths = dif + Math.abs(1 - this.now.getMonth());
            return 0;
        }
        if (this.target.getMonth() == this.now.getMonth() && this.target.getDay() >= this.now.getDay() || this.target.getMonth() > this.now.getMonth()) {
            this.monthDiff = dif;
            this.remainingMonths = Math.abs(this.target.getMonth() - this.now.getMonth());
            return 0;
        }
        --dif;
        this.monthDiff = dif;
        if (this.monthDiff == 0) {
            return this.computeMonthDays();
        }
        // Counts months across the year boundary, e.g. target month 3 and current month 10 give 3
        // + 2 = 5.
        dif = this.target.getMonth() + Math.abs(this.now.getMonth() - 12);
        this.remainingMonths = dif;
        return 0;
    }

    /**
     * Rewrites each char of the array in place, XOR-ing it with a key chosen by its index modulo
     * 5, then returns the interned string.
     */
    private static final String decode(char[] values)
    {
        for (int i = 0; values.length > i; ++i) {
            char c = values[i];
            switch (i % 5) {
                case 0: {
                    c = (char)(c ^ 0x1E);
                    break;
                }
                case 1: {
                    c = (char)(c ^ 0x71);
                    break;
                }
                case 2: {
                    c = (char)(c ^ 0x4E);
                    break;
                }
                case 3: {
                    c = (char)(c ^ 0x46);
                    break;
                }
                default: {
                    c = (char)(c ^ 0x16);
                }
            }
            values[i] = c;
        }
        return new String(values).intern();
    }

    private static final char[] toChars(String s)
    {
        // A one-character input gets an extra XOR here before decode applies its own key to it.
        char[] ics = s.toCharArray();
        if (ics.length == 1) {
            ics[0] = (char)(ics[0] ^ 0x16);
        }
        return ics;
    }

    public String getMessage(int key)
    {
        // A project-defined format for the key wins. When the project returns null, the resource
        // message with id messages[0] followed by the key number is used instead.
        String msg = WDProjet.getInstance().getFormatMasqueDureeRelative(key);
        if (msg == null) {
            return MessageFormatter.getMessage(messages[0] + key, new String[0]);
        }
        return msg;
    }

    public final String format(String str)
    {
        if (this.target == null) {
            this.target = new WDDateHeure(str);
        } else {
            this.target.setValeur(str);
        }
        // Input that does not parse as a date-time is returned unchanged.
        if (!this.target.isValid()) {
            return str;
        }
        if (this.now == null) {
            this.now = new WDDateHeure();
        } else {
            this.now.setValeur(DateConverter.formatDate(new Date()));
        }
        // now is refreshed on every call, so the same input can give a different phrase later.
        this.isFuture = this.now.difference(this.target) > 0.0;
        this.monthDiff = Math.abs(this.now.getYear() - this.target.getYear());
        int nowDay = this.target.getDayNumber();
        int targetDay = this.now.getDayNumber();
        this.days = Math.abs(nowDay - targetDay);
        if (this.days == 0 && str.length() <= 8) {
            return this.getMessage(23);
        }
        // Example: month 11 of one year and month 2 of the next give monthDiff 1 and
        // remainingMonths |2 + 12 - 11| = 3.
        this.remainingMonths = Math.abs(this.target.getMonth() + this.target.getYear() * 12 - (this.now.getMonth() + this.now.getYear() * 12));
        // Both day numbers are moved back to the first day of their week, so weeks counts calendar
        // weeks crossed. For example, day numbers 100 (weekday 3) and 108 (weekday 4) become 98
        // and 105, giving 1 week.
        int nowFirst = this.target.getDayOfWeek();
        if (nowFirst != 1) {
            nowDay = nowDay - nowFirst + 1;
        }
        int lastFirst = this.now.getDayOfWeek();
        if (lastFirst != 1) {
            targetDay = targetDay - lastFirst + 1;
        }
        this.weeks = Math.abs(nowDay - targetDay) / 7;
        this.duration = DateConverter.toDuration(DateUtils.subtract(this.target, this.now), messages[9]);
        // The duration is read as milliseconds and each unit is a whole total. For example,
        // 7,500,000 gives 7500 s, 125 min and 2 h.
        this.seconds = Math.abs(this.duration.getDuree()) / 1000;
        this.minutes = this.seconds / 60;
        this.hours = this.minutes / 60;
        String nextMessage = this.selectMessageId();
        // When the key resolves to no message, the input is returned unchanged.
        if (StringUtils.isEmpty(nextMessage)) {
            return str;
        }
        // applyTemplate may reset and recompute fields, so the values substituted below are the
        // ones it leaves behind.
        nextMessage = this.applyTemplate(nextMessage);
        // A match at index 0 is not replaced, because only indexOf results above 0 pass.
        if (nextMessage.indexOf(messages[8]) > 0) {
            nextMessage = StringUtils.replace(nextMessage, messages[8], this.hasResult ? "" : "");
        }
        // The message's placeholders index this array by position, so reordering it changes what
        // every message shows.
        return StringUtils.format(nextMessage, new String[]{String.valueOf(this.monthDiff),
                String.valueOf(this.remainingMonths),
                String.valueOf(this.weeks),
                String.valueOf(this.days),
                String.valueOf(this.hours),
                String.valueOf(this.minutes),
                String.valueOf(this.seconds)});
    }

    private static final int MESSAGE_6 = 6;
    private static final int MESSAGE_1 = 1;
    private static final int MESSAGE_5 = 5;
    private static final int MESSAGE_15 = 15;
    private static final int MESSAGE_12 = 12;
    private static final int MESSAGE_11 = 11;
    private static final int MESSAGE_21 = 21;
    private static final int MESSAGE_4 = 4;
    private static final int MESSAGE_13 = 13;
    private static final int MESSAGE_19 = 19;
    private static final int MESSAGE_18 = 18;
    private static final int MESSAGE_0 = 0;
    private static final int MESSAGE_23 = 23;
    private static final int MESSAGE_16 = 16;
    private static final int MESSAGE_20 = 20;
    private static final int MESSAGE_2 = 2;
    private static final int MESSAGE_9 = 9;
    private static final int MESSAGE_22 = 22;
    private static final int MESSAGE_3 = 3;
    private static final int MESSAGE_10 = 10;
    private static final int MESSAGE_14 = 14;
    private static final int MESSAGE_8 = 8;
    private static final int MESSAGE_17 = 17;
    private static final int MESSAGE_7 = 7;

    static {
        // Builds the nine tokens and ten messages once, at class load. messages is published only
        // after all ten entries are set.
        String[] tempArray = new String[10];
        leadingToken = RelativeDateFormatter.decode(RelativeDateFormatter.toChars(""));
        yearToken = RelativeDateFormatter.decode(RelativeDateFormatter.toChars(""));
        separatorToken = RelativeDateFormatter.decode(RelativeDateFormatter.toChars(""));
        monthToken = RelativeDateFormatter.decode(RelativeDateFormatter.toChars(""));
        trailingToken = RelativeDateFormatter.decode(RelativeDateFormatter.toChars(""));
        weekToken = RelativeDateFormatter.decode(RelativeDateFormatter.toChars(""));
        dayToken = RelativeDateFormatter.decode(RelativeDateFormatter.toChars(""));
        hourToken = RelativeDateFormatter.decode(RelativeDateFormatter.toChars(""));
        sentinelToken = RelativeDateFormatter.decode(RelativeDateFormatter.toChars(""));
        tempArray[0] = RelativeDateFormatter.decode(RelativeDateFormatter.toChars(""));
        tempArray[1] = RelativeDateFormatter.decode(RelativeDateFormatter.toChars(""));
        tempArray[2] = RelativeDateFormatter.decode(RelativeDateFormatter.toChars(""));
        tempArray[3] = RelativeDateFormatter.decode(RelativeDateFormatter.toChars(""));
        tempArray[4] = RelativeDateFormatter.decode(RelativeDateFormatter.toChars(""));
        tempArray[5] = RelativeDateFormatter.decode(RelativeDateFormatter.toChars(""));
        tempArray[6] = RelativeDateFormatter.decode(RelativeDateFormatter.toChars(""));
        tempArray[7] = RelativeDateFormatter.decode(RelativeDateFormatter.toChars(""));
        tempArray[8] = RelativeDateFormatter.decode(RelativeDateFormatter.toChars(""));
        tempArray[9] = RelativeDateFormatter.decode(RelativeDateFormatter.toChars(""));
        messages = tempArray;
    }
}
