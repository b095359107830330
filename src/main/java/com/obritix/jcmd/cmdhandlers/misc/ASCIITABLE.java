/*
 * Prints a fixed ASCII reference table for codes 0 to 127 to the OUTPUTSTREAM held in the handler
 * context. execute writes two heading lines and then 64 rows, each through its own
 * StreamHelper.outputCR call, so the order of the calls is the order of the lines on screen. Each
 * row holds two entries side by side: the left half shows codes 0 to 63, and the right half shows
 * the code 64 higher. For example, the row for 1 (SOH) also shows 65 (A). Nothing is computed
 * here, because every number is a literal inside the row strings.
 */
package com.obritix.jcmd.cmdhandlers.misc;

import com.obritix.jcmd.Handler;
import com.obritix.jcmd.ICommand;
import com.obritix.utils.StreamHelper;

import java.io.OutputStream;

/**
 * This is a handler for the ASCIITABLE command.
 */
public class ASCIITABLE implements ICommand
{
    public String getSingleLineHelpString()
    {
        return new String("Output an ASCII table.");
    }

    /**
     * The summary and the parameter line are joined by two platform line separators, which leaves
     * a blank line between them. The other handlers in this package build their full help the same
     * way.
     */
    public String getFullHelpString()
    {
        StringBuffer sb = new StringBuffer(200);

        sb.append("Output an ASCII table.");
        sb.append(System.getProperty("line.separator"));
        sb.append(System.getProperty("line.separator"));
        sb.append("Parameters: None");

        return sb.toString();
    }

    public void execute(String context)
    {
        // The cast assumes the caller stored an OutputStream under OUTPUTSTREAM in the context.
        OutputStream outstream = (OutputStream)Handler.get(context, "OUTPUTSTREAM");

        // Column headings. Each half lists the value in decimal, octal, hexadecimal and 8-bit
        // binary, then the character or control name. Decimal, octal and hex are zero-padded to
        // three digits so that the columns stay aligned.
        StreamHelper.outputCR(outstream, "Decimal   Octal   Hex    Binary     Value       Decimal   Octal   Hex    Binary     Value");
        StreamHelper.outputCR(outstream, "-------   -----   ---    ------     -----       -------   -----   ---    ------     -----");
        // Rows start here. Row r shows code r on the left and r+64 on the right. Their binary
        // forms differ only in the 01000000 bit: 000 is 00000000 and 064 is 01000000.
        StreamHelper.outputCR(outstream, "  000      000    000   00000000     NUL          064      100    040   01000000     @");
        StreamHelper.outputCR(outstream, "  001      001    001   00000001     SOH          065      101    041   01000001     A");
        StreamHelper.outputCR(outstream, "  002      002    002   00000010     STX          066      102    042   01000010     B");
        StreamHelper.outputCR(outstream, "  003      003    003   00000011     ETX          067      103    043   01000011     C");
        StreamHelper.outputCR(outstream, "  004      004    004   00000100     EOT          068      104    044   01000100     D");
        StreamHelper.outputCR(outstream, "  005      005    005   00000101     ENQ          069      105    045   01000101     E");
        StreamHelper.outputCR(outstream, "  006      006    006   00000110     ACK          070      106    046   01000110     F");
        StreamHelper.outputCR(outstream, "  007      007    007   00000111     BEL          071      107    047   01000111     G");
        // Octal first differs from decimal here. Decimal 8 is 010 in octal but 008 in hex, because
        // octal carries over at eight.
        StreamHelper.outputCR(outstream, "  008      010    008   00001000     BS           072      110    048   01001000     H");
        StreamHelper.outputCR(outstream, "  009      011    009   00001001     HT           073      111    049   01001001     I");
        // Hex letters appear from decimal 10 onward. 010 is 012 in octal and 00A in hex (LF), and
        // 074 is 112 in octal and 04A in hex (J).
        StreamHelper.outputCR(outstream, "  010      012    00A   00001010     LF           074      112    04A   01001010     J");
        StreamHelper.outputCR(outstream, "  011      013    00B   00001011     VT           075      113    04B   01001011     K");
        StreamHelper.outputCR(outstream, "  012      014    00C   00001100     FF           076      114    04C   01001100     L");
        StreamHelper.outputCR(outstream, "  013      015    00D   00001101     CR           077      115    04D   01001101     M");
        StreamHelper.outputCR(outstream, "  014      016    00E   00001110     SO           078      116    04E   01001110     N");
        StreamHelper.outputCR(outstream, "  015      017    00F   00001111     SI           079      117    04F   01001111     O");
        // 16 is the first value that needs the second hex digit: 010 in hex, 020 in octal and
        // 00010000 in binary.
        StreamHelper.outputCR(outstream, "  016      020    010   00010000     DLE          080      120    050   01010000     P");
        StreamHelper.outputCR(outstream, "  017      021    011   00010001     DC1          081      121    051   01010001     Q");
        StreamHelper.outputCR(outstream, "  018      022    012   00010010     DC2          082      122    052   01010010     R");
        StreamHelper.outputCR(outstream, "  019      023    013   00010011     DC3          083      123    053   01010011     S");
        StreamHelper.outputCR(outstream, "  020      024    014   00010100     DC4          084      124    054   01010100     T");
        StreamHelper.outputCR(outstream, "  021      025    015   00010101     NAK          085      125    055   01010101     U");
        StreamHelper.outputCR(outstream, "  022      026    016   00010110     SYN          086      126    056   01010110     V");
        StreamHelper.outputCR(outstream, "  023      027    017   00010111     ETB          087      127    057   01010111     W");
        StreamHelper.outputCR(outstream, "  024      030    018   00011000     CAN          088      130    058   01011000     X");
        StreamHelper.outputCR(outstream, "  025      031    019   00011001     EM           089      131    059   01011001     Y");
        StreamHelper.outputCR(outstream, "  026      032    01A   00011010     SUB          090      132    05A   01011010     Z");
        // Row 027 pairs ESC on the left with [ on the right. The left column keeps printing
        // control names up to 031 (US).
        StreamHelper.outputCR(outstream, "  027      033    01B   00011011     ESC          091      133    05B   01011011     [");
        // The backslash is written as \\ in the Java literal so that a single backslash prints.
        // The quote on the 034 row is escaped in the same way.
        StreamHelper.outputCR(outstream, "  028      034    01C   00011100     FS           092      134    05C   01011100     \\");
        StreamHelper.outputCR(outstream, "  029      035    01D   00011101     GS           093      135    05D   01011101     ]");
        StreamHelper.outputCR(outstream, "  030      036    01E   00011110     RS           094      136    05E   01011110     ^");
        StreamHelper.outputCR(outstream, "  031      037    01F   00011111     US           095      137    05F   01011111     _");
        // From 32 onward the left half leaves the control codes. SP names the space, and every
        // later left entry prints the character itself.
        StreamHelper.outputCR(outstream, "  032      040    020   00100000     SP           096      140    060   01100000     `");
        // Lowercase letters start at 097 (hex 061), which is 32 above uppercase A at 065 on the
        // 001 row.
        StreamHelper.outputCR(outstream, "  033      041    021   00100001     !            097      141    061   01100001     a");
        StreamHelper.outputCR(outstream, "  034      042    022   00100010     \"            098      142    062   01100010     b");
        StreamHelper.outputCR(outstream, "  035      043    023   00100011     #            099      143    063   01100011     c");
        StreamHelper.outputCR(outstream, "  036      044    024   00100100     $            100      144    064   01100100     d");
        StreamHelper.outputCR(outstream, "  037      045    025   00100101     %            101      145    065   01100101     e");
        StreamHelper.outputCR(outstream, "  038      046    026   00100110     &            102      146    066   01100110     f");
        StreamHelper.outputCR(outstream, "  039      047    027   00100111     '            103      147    067   01100111     g");
        StreamHelper.outputCR(outstream, "  040      050    028   00101000     (            104      150    068   01101000     h");
        StreamHelper.outputCR(outstream, "  041      051    029   00101001     )            105      151    069   01101001     i");
        StreamHelper.outputCR(outstream, "  042      052    02A   00101010     *            106      152    06A   01101010     j");
        StreamHelper.outputCR(outstream, "  043      053    02B   00101011     +            107      153    06B   01101011     k");
        StreamHelper.outputCR(outstream, "  044      054    02C   00101100     ,            108      154    06C   01101100     l");
        StreamHelper.outputCR(outstream, "  045      055    02D   00101101     -            109      155    06D   01101101     m");
        StreamHelper.outputCR(outstream, "  046      056    02E   00101110     .            110      156    06E   01101110     n");
        StreamHelper.outputCR(outstream, "  047      057    02F   00101111     /            111      157    06F   01101111     o");
        // The digits 0 to 9 take codes 048 to 057 (hex 030 to 039), while the right half of those
        // rows shows lowercase p to y.
        StreamHelper.outputCR(outstream, "  048      060    030   00110000     0            112      160    070   01110000     p");
        StreamHelper.outputCR(outstream, "  049      061    031   00110001     1            113      161    071   01110001     q");
        StreamHelper.outputCR(outstream, "  050      062    032   00110010     2            114      162    072   01110010     r");
        StreamHelper.outputCR(outstream, "  051      063    033   00110011     3            115      163    073   01110011     s");
        StreamHelper.outputCR(outstream, "  052      064    034   00110100     4            116      164    074   01110100     t");
        StreamHelper.outputCR(outstream, "  053      065    035   00110101     5            117      165    075   01110101     u");
        StreamHelper.outputCR(outstream, "  054      066    036   00110110     6            118      166    076   01110110     v");
        StreamHelper.outputCR(outstream, "  055      067    037   00110111     7            119      167    077   01110111     w");
        StreamHelper.outputCR(outstream, "  056      070    038   00111000     8            120      170    078   01111000     x");
        StreamHelper.outputCR(outstream, "  057      071    039   00111001     9            121      171    079   01111001     y");
        StreamHelper.outputCR(outstream, "  058      072    03A   00111010     :            122      172    07A   01111010     z");
        StreamHelper.outputCR(outstream, "  059      073    03B   00111011     ;            123      173    07B   01111011     {");
        StreamHelper.outputCR(outstream, "  060      074    03C   00111100     <            124      174    07C   01111100     |");
        StreamHelper.outputCR(outstream, "  061      075    03D   00111101     =            125      175    07D   01111101     }");
        StreamHelper.outputCR(outstream, "  062      076    03E   00111110     >            126      176    07E   01111110     ~");
        // Final row: 063 is ? and 127 is DEL, the top of the 7-bit range. This closes the 64 rows
        // that cover 0 to 127.
        StreamHelper.outputCR(outstream, "  063      077    03F   00111111     ?            127      177    07F   01111111     DEL");
    }
}
