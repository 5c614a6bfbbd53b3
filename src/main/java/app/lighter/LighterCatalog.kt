/*
 * Defines fixed in-memory catalogs of lighter models, burn sounds and lighter images as resource
 * ids. They are built once, when the singleton is first touched. Each list is a public mutable
 * ArrayList shared by every caller. Adding, removing or reordering entries therefore changes what
 * every reader sees and shifts the positions of all later items. Nothing here loads a resource; it
 * only pairs generated R ids, so a missing resource shows up as a build error.
 */
package app.lighter

import java.util.ArrayList

import garbeto.simulation.lighter.simulator.R
import garbeto.simulation.lighter.simulator.models.Lighter
import garbeto.simulation.lighter.simulator.models.Sound

/**
 * Position is the only link between entries. In lighters, index i pairs with anim_lighter_(i+1),
 * so index 0 is the first name with anim_lighter_1 and index 16 ends with anim_lighter_17. The
 * three lists hold 17, 21 and 18 entries, so only indexes 0 to 16 exist in all of them.
 */
object LighterCatalog {
    /**
     * 17 entries, each a name string resource paired with a drawable and its lid animation.
     */
    val lighters: ArrayList<Lighter> = arrayListOf(
        Lighter(R.string.item_sample_finesse_name, R.drawable.pic_item_sample_finesse, R.raw.anim_lighter_1),
        Lighter(R.string.tesla_arc, R.drawable.pic_tesla_arc, R.raw.anim_lighter_2),
        Lighter(R.string.plasma_ball, R.drawable.pic_plasma_ball, R.raw.anim_lighter_3),
        Lighter(R.string.vortex_tube, R.drawable.pic_vortex_tube, R.raw.anim_lighter_4),
        Lighter(R.string.cryo_plasma, R.drawable.pic_cryo_plasma, R.raw.anim_lighter_5),
        Lighter(R.string.emp_cannon, R.drawable.pic_emp_cannon, R.raw.anim_lighter_6),
        Lighter(R.string.time_loop_device, R.drawable.pic_time_loop_device, R.raw.anim_lighter_7),
        Lighter(R.string.dimensional_rift, R.drawable.pic_dimensional_rift, R.raw.anim_lighter_8),
        Lighter(R.string.gravity_lighter, R.drawable.pic_gravity_lighter, R.raw.anim_lighter_9),
        Lighter(R.string.tesla_coil, R.drawable.pic_tesla_coil, R.raw.anim_lighter_10),
        Lighter(R.string.fusion_reactor, R.drawable.pic_fusion_reactor, R.raw.anim_lighter_11),
        Lighter(R.string.antimatter_lighter, R.drawable.pic_antimatter_lighter, R.raw.anim_lighter_12),
        Lighter(R.string.quantum_ignition, R.drawable.pic_quantum_ignition, R.raw.anim_lighter_13),
        Lighter(R.string.lightning_torch, R.drawable.pic_lightning_torch, R.raw.anim_lighter_14),
        Lighter(R.string.photon_lighter, R.drawable.pic_photon_lighter, R.raw.anim_lighter_15),
        Lighter(R.string.fiery_touch, R.drawable.pic_fiery_touch, R.raw.anim_lighter_16),
        Lighter(R.string.magic_lighter, R.drawable.pic_magic_lighter, R.raw.anim_lighter_17)
    )

    /**
     * 21 entries, each a name string resource paired with its burn sound.
     */
    val sounds: ArrayList<Sound> = arrayListOf(
        Sound(R.string.sound_dimensional_lighter, R.raw.sound_dimensional_lighter),
        Sound(R.string.sound_beast_roar, R.raw.sound_beast_roar),
        Sound(R.string.sound_dragon_spark, R.raw.sound_dragon_spark),
        Sound(R.string.sound_gunz_pump, R.raw.sound_gunz_pump),
        Sound(R.string.sound_mini_boom, R.raw.sound_mini_boom),
        Sound(R.string.sound_mafia_shot, R.raw.sound_mafia_shot),
        Sound(R.string.sound_pistol_clip, R.raw.sound_pistol_clip),
        Sound(R.string.sound_pipe_thunder_boom, R.raw.sound_pipe_thunder_boom),
        Sound(R.string.sound_pistol_shot, R.raw.sound_pistol_shot),
        Sound(R.string.sound_flame_blast, R.raw.sound_flame_blast),
        Sound(R.string.sound_alien_spaceship, R.raw.sound_alien_spaceship),
        Sound(R.string.sound_anime_sword_fire, R.raw.sound_anime_sword_fire),
        Sound(R.string.sound_drive_fire, R.raw.sound_drive_fire),
        Sound(R.string.sound_ak_magazine, R.raw.sound_ak_magazine),
        Sound(R.string.sound_cigarette_lighter, R.raw.sound_cigarette_lighter),
        Sound(R.string.sound_little_buzz, R.raw.sound_little_buzz),
        Sound(R.string.sound_fire_ball, R.raw.sound_fire_ball),
        Sound(R.string.sound_rocket_launch, R.raw.sound_rocket_launch),
        Sound(R.string.sound_thunder_strike, R.raw.sound_thunder_strike),
        Sound(R.string.sound_cannon_shot, R.raw.sound_cannon_shot),
        Sound(R.string.sound_sniper_shot, R.raw.sound_sniper_shot)
    )

    /**
     * Uses the two-argument Lighter constructor and passes the same drawable as both arguments.
     * Entries follow a name sort rather than item number, with pic_item_18 appended last. Index 0
     * is mipmap_item_1_round, index 1 is pic_item_10, index 9 is pic_item_2 and index 17 is
     * pic_item_18, so an item number cannot be used directly as an index.
     */
    val lighterImages: ArrayList<Lighter> = arrayListOf(
        Lighter(R.drawable.mipmap_item_1_round, R.drawable.mipmap_item_1_round),
        Lighter(R.drawable.pic_item_10, R.drawable.pic_item_10),
        Lighter(R.drawable.pic_item_11, R.drawable.pic_item_11),
        Lighter(R.drawable.pic_item_12, R.drawable.pic_item_12),
        Lighter(R.drawable.pic_item_13, R.drawable.pic_item_13),
        Lighter(R.drawable.pic_item_14, R.drawable.pic_item_14),
        Lighter(R.drawable.pic_item_15, R.drawable.pic_item_15),
        Lighter(R.drawable.pic_item_16, R.drawable.pic_item_16),
        Lighter(R.drawable.pic_item_17, R.drawable.pic_item_17),
        Lighter(R.drawable.pic_item_2, R.drawable.pic_item_2),
        Lighter(R.drawable.pic_item_3, R.drawable.pic_item_3),
        Lighter(R.drawable.pic_item_4, R.drawable.pic_item_4),
        Lighter(R.drawable.pic_item_5, R.drawable.pic_item_5),
        Lighter(R.drawable.pic_item_6, R.drawable.pic_item_6),
        Lighter(R.drawable.pic_item_7, R.drawable.pic_item_7),
        Lighter(R.drawable.pic_item_8, R.drawable.pic_item_8),
        Lighter(R.drawable.pic_item_9, R.drawable.pic_item_9),
        Lighter(R.drawable.pic_item_18, R.drawable.pic_item_18)
    )
}
