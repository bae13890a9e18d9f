/*
 * Holds one conversion table per category, each a list of unit sizes in a shared base unit, and
 * getFactors turns a list into the full rate matrix. Every rate passes through the base, so only n
 * values are stored for n units. The list's order must match the string array that names the
 * units; reordering either one breaks the mapping. Duplicate factors, such as gram per litre and
 * kilogram per cubic metre, are allowed and give a rate of 1. A conversion is one multiplication,
 * so no table can express an offset.
 */
package units

/**
 * Conversion table for one unit category.
 *
 * [factors] holds the size of each unit expressed in the category's base unit (for length the
 * base is the metre, so metre = 1.0, kilometre = 1000.0, mile = 1609.344). Index i is the unit's
 * position in the category's string array in res/values/arrays.xml.
 *
 * [getFactors] returns the square table rate where rate[from][to] = factors[from] / factors[to],
 * so a value in unit `from` times rate[from][to] gives the value in unit `to`.
 */
abstract class UnitConversionTable(private val factors: DoubleArray) {
    /**
     * Builds a fresh n×n matrix on every call by dividing factors[from] by factors[to], so the
     * diagonal is always 1.0. Example with LengthUnits: from mile (index 9, 1609.344) to kilometre
     * (index 6, 1000.0) the rate is 1.609344. So 5 miles × 1.609344 = 8.04672 km, and the reverse
     * entry is 1000.0 / 1609.344 ≈ 0.621371. Widely spread tables, such as light-year 9.46e15
     * against nanometre 1e-9, still fit in a double, but the ratios round to about 16 significant
     * digits. An empty array gives an empty matrix.
     */
    fun getFactors(): Array<DoubleArray> =
        Array(factors.size) { from -> DoubleArray(factors.size) { to -> factors[from] / factors[to] } }
}

/** Base unit: square metre. Order matches the "area" string array. */
class AreaUnits : UnitConversionTable(
    doubleArrayOf(
        1.0, // Square metre
        10000.0, // Hectare
        0.0001, // Square centimetre
        0.000001, // Square millimetre
        100.0, // Are
        1000000.0, // Square kilometre
        4046.8564224, // Acre
        0.01, // Square decimetre
        25.29285264, // Square rod
        0.09290304, // Square foot
        1011.7141056, // Rood
        404.68564224, // Square chain
        2589988.110336, // Square mile
        3429904.0, // Square nautical mile
        0.83612736, // Square yard
        0.00064516 // Square inch
    )
)

/** Base unit: degree. Order matches the "angle" string array. */
class AngleUnits : UnitConversionTable(
    doubleArrayOf(
        1.0, // Degree
        57.29577951308232, // Radian
        0.9, // Gradian
        0.05729577951308232, // Milliradian
        360.0, // Revolution
        90.0, // Quadrant
        60.0, // Sextant
        1.0 / 60.0, // Minute of arc
        45.0, // Octant
        1.0 / 3600.0, // Second of arc
        0.05625, // Mil (NATO, 1/6400 revolution)
        30.0 // Sign (30 degrees)
    )
)

/** Base unit: bit per second. Order matches the "datatransfer" string array. */
class DataTransferUnits : UnitConversionTable(
    doubleArrayOf(
        1.0, // Bit per second
        1.0e3, // Kilobit per second
        1.0e6, // Megabit per second
        1024.0, // Kibibit per second
        1048576.0, // Mebibit per second
        1073741824.0, // Gibibit per second
        1.0e12, // Terabit per second
        8192.0, // Kibibyte per second
        8388608.0, // Mebibyte per second
        1.0e9, // Gigabit per second
        8589934592.0, // Gibibyte per second
        8.0, // Byte per second
        8.0e3, // Kilobyte per second
        8.0e12, // Terabyte per second
        8.0e6, // Megabyte per second
        8.0e9 // Gigabyte per second
    )
)

/** Base unit: kilogram per cubic metre. Order matches the "density" string array. */
class DensityUnits : UnitConversionTable(
    doubleArrayOf(
        1.0, // Kilogram per cubic metre
        1000.0, // Gram per cubic centimetre
        1.0, // Gram per litre
        1000.0, // Kilogram per litre
        0.45359237 / 0.028316846592, // Pound per cubic foot
        0.001, // Gram per cubic metre
        0.001, // Milligram per litre
        0.45359237 / 0.000016387064, // Pound per cubic inch
        1000.0, // Gram per millilitre
        1.0e6, // Kilogram per cubic centimetre
        0.028349523125 / 0.000016387064, // Ounce per cubic inch
        0.028349523125 / 0.028316846592, // Ounce per cubic foot
        0.45359237 / 0.00454609, // Pound per UK gallon
        0.45359237 / 0.003785411784, // Pound per US gallon
        0.45359237 * 9.80665 / 0.3048 / 0.028316846592, // Slug per cubic foot
        0.028349523125 / 0.003785411784 // Ounce per US gallon
    )
)

/** Base unit: joule. Order matches the "energy" string array. */
class EnergyUnits : UnitConversionTable(
    doubleArrayOf(
        1.0, // Joule
        0.001, // Millijoule
        1.0e6, // Megajoule
        1.0e9, // Gigajoule
        3600.0, // Watt-hour
        4.1868, // Calorie (IT)
        4186.8, // Kilocalorie (IT)
        1.602176634e-19, // Electronvolt
        1.0e-7, // Erg
        0.3048 * 4.4482216152605, // Foot-pound force
        1000.0, // Kilojoule
        3.6e6, // Kilowatt-hour
        4.184, // Calorie (thermochemical)
        745.69987158227022 * 3600.0, // Horsepower-hour
        4184.0, // Kilocalorie (thermochemical, food Calorie)
        105480400.0, // Therm (US)
        3.6e9, // Megawatt-hour
        0.0254 * 4.4482216152605, // Inch-pound force
        1055.05585262 // British thermal unit (IT)
    )
)

/** Base unit: kilometre per litre. Order matches the "fueleconomy" string array. */
class FuelEconomyUnits : UnitConversionTable(
    doubleArrayOf(
        1.0, // Kilometre per litre
        0.001, // Metre per litre
        1.609344, // Mile per litre
        1.0 / 3.785411784, // Kilometre per US gallon
        1.0 / 4.54609, // Kilometre per UK gallon
        0.001 / 3.785411784, // Metre per US gallon
        1.609344 / 3.785411784, // Mile per US gallon (mpg US)
        0.001 / 4.54609, // Metre per UK gallon
        1.852, // Nautical mile per litre
        1.852 / 3.785411784, // Nautical mile per US gallon
        1.609344 / 4.54609 // Mile per UK gallon (mpg UK)
    )
)

/** Base unit: metre. Order matches the "length" string array. */
class LengthUnits : UnitConversionTable(
    doubleArrayOf(
        1.0, // Metre
        0.001, // Millimetre
        0.01, // Centimetre
        0.1, // Decimetre
        1.0e-6, // Micrometre
        1.0e-9, // Nanometre
        1000.0, // Kilometre
        0.9144, // Yard
        1852.0, // Nautical mile
        1609.344, // Mile
        0.3048, // Foot
        0.0254, // Inch
        1.0e-10, // Angstrom
        0.0000254, // Mil (thou)
        1.8288, // Fathom
        201.168, // Furlong
        9460730472580800.0, // Light-year
        149597870700.0 // Astronomical unit
    )
)

/** Base unit: no prefix (1). Order matches the "metricprefixes" string array. */
class MetricPrefixUnits : UnitConversionTable(
    doubleArrayOf(
        1.0e24, // Yotta (Y)
        1.0e21, // Zetta (Z)
        1.0e18, // Exa (E)
        1.0e15, // Peta (P)
        1.0e12, // Tera (T)
        1.0e9, // Giga (G)
        1.0e6, // Mega (M)
        1.0e3, // Kilo (k)
        1.0e2, // Hecto (h)
        1.0e1, // Deca (da)
        1.0, // None
        1.0e-1, // Deci (d)
        1.0e-2, // Centi (c)
        1.0e-3, // Milli (m)
        1.0e-6, // Micro (µ)
        1.0e-9, // Nano (n)
        1.0e-12, // Pico (p)
        1.0e-15, // Femto (f)
        1.0e-18, // Atto (a)
        1.0e-21, // Zepto (z)
        1.0e-24 // Yocto (y)
    )
)

/** Base unit: watt. Order matches the "power" string array. */
class PowerUnits : UnitConversionTable(
    doubleArrayOf(
        1.0, // Watt
        0.001, // Milliwatt
        1.0e6, // Megawatt
        1.0e9, // Gigawatt
        735.49875, // Horsepower (metric)
        1000.0, // Kilowatt
        745.69987158227022, // Horsepower (mechanical)
        746.0, // Horsepower (electrical)
        0.3048 * 4.4482216152605, // Foot-pound force per second
        4.1868, // Calorie (IT) per second
        4186.8 / 3600.0, // Kilocalorie (IT) per hour
        1055.05585262 / 3600.0, // British thermal unit (IT) per hour
        12000.0 * 1055.05585262 / 3600.0, // Ton of refrigeration
        1.0e-7 // Erg per second
    )
)

/** Base unit: pascal. Order matches the "pressure" string array. */
class PressureUnits : UnitConversionTable(
    doubleArrayOf(
        1.0, // Pascal
        100.0, // Hectopascal
        1000.0, // Kilopascal
        1.0e6, // Megapascal
        100.0, // Millibar
        101325.0 / 760.0, // Torr
        1.0e5, // Bar
        4.4482216152605 / 0.00064516, // Pound-force per square inch (psi)
        101325.0, // Standard atmosphere
        133.322387415, // Millimetre of mercury
        133.322387415 * 25.4, // Inch of mercury
        1000.0 * 4.4482216152605 / 0.00064516, // Kilopound-force per square inch (ksi)
        98066.5, // Technical atmosphere (kgf/cm²)
        9.80665 * 25.4, // Inch of water
        4.4482216152605 / 0.09290304 // Pound-force per square foot
    )
)

/** Base unit: metre per second. Order matches the "speed" string array. */
class VelocityUnits : UnitConversionTable(
    doubleArrayOf(
        1.0, // Metre per second
        0.01, // Centimetre per second
        1.0 / 60.0, // Metre per minute
        1.0 / 3.6, // Kilometre per hour
        1000.0, // Kilometre per second
        0.3048, // Foot per second
        0.3048 / 60.0, // Foot per minute
        0.0254, // Inch per second
        0.9144, // Yard per second
        1609.344, // Mile per second
        1609.344 / 60.0, // Mile per minute
        1852.0 / 3600.0, // Knot
        299792458.0, // Speed of light
        340.294, // Mach (sea level, 15 °C)
        1609.344 / 3600.0 // Mile per hour
    )
)

/** Base unit: second. Order matches the "time" string array. */
class TimeUnits : UnitConversionTable(
    doubleArrayOf(
        1.0, // Second
        60.0, // Minute
        3600.0, // Hour
        1209600.0, // Fortnight
        1.0e-12, // Picosecond
        315569520.0, // Decade
        3155695200.0, // Century
        31556952000.0, // Millennium
        86400.0, // Day
        604800.0, // Week
        2629746.0, // Month (average)
        31556952.0, // Year (365.2425 days)
        0.001, // Millisecond
        1.0e-9, // Nanosecond
        1.0e-6 // Microsecond
    )
)

/** Base unit: newton metre. Order matches the "torque" string array. */
class TorqueUnits : UnitConversionTable(
    doubleArrayOf(
        1.0, // Newton metre
        0.01, // Newton centimetre
        0.001, // Newton millimetre
        1000.0, // Kilonewton metre
        4.4482216152605 * 0.3048, // Pound-force foot
        1.0e-7, // Dyne centimetre
        0.00980665, // Kilogram-force millimetre
        4.4482216152605 * 0.0254, // Pound-force inch
        9.80665, // Kilogram-force metre
        0.0000980665, // Gram-force centimetre
        4.4482216152605 / 16.0 * 0.0254, // Ounce-force inch
        4.4482216152605 / 16.0 * 0.3048, // Ounce-force foot
        1000.0 * 4.4482216152605 * 0.3048, // Kilopound-force foot
        0.0980665 // Kilogram-force centimetre
    )
)

/** Base unit: litre. Order matches the "volume" string array. */
class VolumeUnits : UnitConversionTable(
    doubleArrayOf(
        1.0, // Litre
        0.001, // Millilitre
        0.001, // Cubic centimetre
        0.1, // Decilitre
        0.016387064, // Cubic inch
        1000.0, // Cubic metre
        28.316846592, // Cubic foot
        764.554857984, // Cubic yard
        0.0295735295625, // US fluid ounce
        0.473176473, // US pint
        0.946352946, // US quart
        4.54609, // UK gallon
        0.56826125, // UK pint
        0.0284130625, // UK fluid ounce
        158.987294928, // Oil barrel
        3.785411784 // US gallon
    )
)

/** Base unit: kilogram. Order matches the "weight" string array. */
class WeightUnits : UnitConversionTable(
    doubleArrayOf(
        1000.0, // Tonne
        1.0, // Kilogram
        0.1, // Hectogram
        0.01, // Decagram
        0.0001, // Decigram
        0.00001, // Centigram
        1.0e-6, // Milligram
        1.0e-9, // Microgram
        1.0e-12, // Nanogram
        0.0002, // Carat
        907.18474, // Short ton (US)
        1016.0469088, // Long ton (UK)
        6.35029318, // Stone
        0.00006479891, // Grain
        0.45359237 / 256.0, // Dram
        0.0311034768, // Troy ounce
        0.3732417216, // Troy pound
        0.00155517384, // Pennyweight
        45.359237, // Short hundredweight (US)
        50.80234544, // Long hundredweight (UK)
        0.45359237 * 9.80665 / 0.3048, // Slug
        1.66053906660e-27, // Atomic mass unit
        100.0, // Quintal
        0.001, // Gram
        0.45359237, // Pound
        0.028349523125 // Ounce
    )
)

/** Base unit: millilitre. Order matches the "cooking" string array. */
class CookingUnits : UnitConversionTable(
    doubleArrayOf(
        1000.0, // Litre
        1.0, // Millilitre
        3785.411784, // US gallon
        236.5882365, // Cup (US)
        473.176473, // US pint
        29.5735295625, // US fluid ounce
        946.352946, // US quart
        250.0, // Cup (metric)
        284.130625, // Cup (UK)
        5.0, // Teaspoon (metric)
        15.0, // Tablespoon (metric)
        4.92892159375, // Teaspoon (US)
        14.78676478125, // Tablespoon (US)
        28.4130625 // UK fluid ounce
    )
)

/** Base unit: metre per second squared. Order matches the "acceleration" string array. */
class AccelerationUnits : UnitConversionTable(
    doubleArrayOf(
        1.0, // Metre per second squared
        9.80665, // Standard gravity (g)
        0.3048, // Foot per second squared
        0.01, // Gal (centimetre per second squared)
        1.0e-5, // Milligal
        1.0 / 3.6, // Kilometre per hour per second
        0.44704, // Mile per hour per second
        0.0254, // Inch per second squared
        0.001, // Millimetre per second squared
        1852.0 / 3600.0 // Knot per second
    )
)

/** Base unit: hertz. Order matches the "frequency" string array. */
class FrequencyUnits : UnitConversionTable(
    doubleArrayOf(
        0.001, // Millihertz
        1.0, // Hertz
        0.15915494309189535, // Radian per second
        1.0e3, // Kilohertz
        1.0 / 360.0, // Degree per second
        1.0e6, // Megahertz
        1.0e12, // Terahertz
        1.0 / 3600.0, // Revolution per hour
        1.0e-6, // Microhertz
        1.0, // Revolution per second
        0.15915494309189535 / 60.0, // Radian per minute
        1.0e9, // Gigahertz
        1.0e15, // Petahertz
        1.0 / 60.0 // Revolution per minute (rpm)
    )
)

/** Base unit: newton. Order matches the "force" string array. */
class ForceUnits : UnitConversionTable(
    doubleArrayOf(
        0.001, // Millinewton
        1.0, // Newton
        1.0e-5, // Dyne
        1000.0, // Kilonewton
        0.45359237 * 0.3048, // Poundal
        9.80665, // Kilogram-force
        1.0e6, // Meganewton
        2240.0 * 4.4482216152605, // Long ton-force
        4.4482216152605 / 16.0, // Ounce-force
        1000.0 * 4.4482216152605, // Kip (kilopound-force)
        9806.65, // Tonne-force
        4.4482216152605, // Pound-force
        2000.0 * 4.4482216152605, // Short ton-force
        0.00980665 // Gram-force
    )
)

/** Base unit: pascal second. Order matches the "viscosity" string array. */
class ViscosityUnits : UnitConversionTable(
    doubleArrayOf(
        1.0 / 3600.0, // Kilogram per metre hour
        1.0, // Pascal second
        9.80665, // Kilogram-force second per square metre
        0.1, // Poise
        0.01, // Decipoise
        0.001, // Centipoise
        1.0e-6, // Micropascal second
        1.0e-4, // Millipoise
        1.0e-7, // Micropoise
        4.4482216152605 / 0.09290304, // Pound-force second per square foot
        0.45359237 / 0.3048, // Pound per foot second
        4.4482216152605 / 0.00064516, // Pound-force second per square inch (reyn)
        0.45359237 / 0.3048 / 3600.0, // Pound per foot hour
        0.001 // Millipascal second
    )
)

/** Base unit: cubic metre per second. Order matches the "flow" string array. */
class FlowUnits : UnitConversionTable(
    doubleArrayOf(
        1.0 / 3600.0, // Cubic metre per hour
        1.0, // Cubic metre per second
        1.0 / 60.0, // Cubic metre per minute
        0.001, // Litre per second
        0.001 / 3600.0, // Litre per hour
        0.001 / 60.0, // Litre per minute
        1.0e-6, // Millilitre per second
        1.0e-6 / 60.0, // Millilitre per minute
        0.028316846592, // Cubic foot per second
        0.028316846592 / 3600.0, // Cubic foot per hour
        0.003785411784 / 3600.0, // US gallon per hour
        0.003785411784 / 60.0, // US gallon per minute
        0.00454609 / 60.0, // UK gallon per minute
        0.028316846592 / 60.0, // Cubic foot per minute
        0.158987294928 / 86400.0 // Oil barrel per day
    )
)
